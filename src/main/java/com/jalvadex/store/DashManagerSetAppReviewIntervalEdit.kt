/*
 * Writes the Long interval under DashManager.APP_REVIEW_DAYS_INTERVAL when run as a preferences
 * edit transform, replacing any earlier value.
 */
package com.jalvadex.store

import androidx.datastore.preferences.core.MutablePreferences

internal class DashManagerSetAppReviewIntervalEdit(private val interval: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(DashManager.APP_REVIEW_DAYS_INTERVAL, interval)
    }
}
