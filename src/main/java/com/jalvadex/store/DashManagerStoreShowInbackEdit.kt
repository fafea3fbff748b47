/*
 * Writes the Int back under DashManager.SHOW_IN_BACK when run as a preferences edit transform,
 * replacing any earlier value.
 */
package com.jalvadex.store

import androidx.datastore.preferences.core.MutablePreferences

internal class DashManagerStoreShowInbackEdit(private val back: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(DashManager.SHOW_IN_BACK, back)
    }
}
