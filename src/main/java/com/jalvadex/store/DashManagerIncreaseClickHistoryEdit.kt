/*
 * Writes the caller's click count plus one under DashManager.CLICK_HISTORY; it never reads the
 * stored value, so clicks = 4 stores 5.
 */
package com.jalvadex.store

import androidx.datastore.preferences.core.MutablePreferences

internal class DashManagerIncreaseClickHistoryEdit(private val clicks: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(DashManager.CLICK_HISTORY, clicks + 1)
    }
}
