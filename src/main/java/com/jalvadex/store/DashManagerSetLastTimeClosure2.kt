package com.jalvadex.store

import androidx.datastore.preferences.core.MutablePreferences

internal class DashManagerSetLastTimeClosure2(private val time: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(DashManager.LAST_TIME_INTERISTIAL_SHOWED, time)
    }
}
