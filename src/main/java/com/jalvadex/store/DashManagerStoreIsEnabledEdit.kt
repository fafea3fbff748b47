/*
 * Writes isEnabled under DashManager.IS_ADS_ENABLED when run as a preferences edit transform; the
 * flag is an Int, not a Boolean.
 */
package com.jalvadex.store

import androidx.datastore.preferences.core.MutablePreferences

internal class DashManagerStoreIsEnabledEdit(private val isEnabled: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(DashManager.IS_ADS_ENABLED, isEnabled)
    }
}
