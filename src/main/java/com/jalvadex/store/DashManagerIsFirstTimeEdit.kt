/*
 * A suspend edit function for DataStore.edit that sets IS_APP_FIRSTLAUNCH to false, whatever it
 * held.
 */
package com.jalvadex.store

import androidx.datastore.preferences.core.MutablePreferences

internal class DashManagerIsFirstTimeEdit : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(DashManager.IS_APP_FIRSTLAUNCH, false)
    }
}
