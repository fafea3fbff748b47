/*
 * Writes the isRated flag under DashManager.IS_APP_RATED when run as a preferences edit transform,
 * replacing any earlier value.
 */
package com.jalvadex.store

import androidx.datastore.preferences.core.MutablePreferences

internal class DashManagerSetIsAppRatedEdit(private val isRated: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(DashManager.IS_APP_RATED, isRated)
    }
}
