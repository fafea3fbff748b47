/*
 * Writes the Long time under DashManager.LAST_TIME_INTERISTIAL_SHOWED when run as a preferences
 * edit transform, replacing any earlier value.
 */
package com.jalvadex.store

import androidx.datastore.preferences.core.MutablePreferences

internal class DashManagerSetLastTimeEdit(private val time: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(DashManager.LAST_TIME_INTERISTIAL_SHOWED, time)
    }
}
