/*
 * Writes the Int interval under DashManager.ADS_INTERVAL when run as a preferences edit transform,
 * replacing any earlier value.
 */
package com.jalvadex.store

import androidx.datastore.preferences.core.MutablePreferences

internal class DashManagerStoreIntervalEdit(private val interval: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(DashManager.ADS_INTERVAL, interval)
    }
}
