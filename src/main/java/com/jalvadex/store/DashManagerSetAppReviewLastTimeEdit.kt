/*
 * Writes the Long time under DashManager.APP_REVIEW_LAST_TIME when run as a preferences edit
 * transform, replacing any earlier value.
 */
package com.jalvadex.store

import androidx.datastore.preferences.core.MutablePreferences

internal class DashManagerSetAppReviewLastTimeEdit(private val time: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(DashManager.APP_REVIEW_LAST_TIME, time)
    }
}
