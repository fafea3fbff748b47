/*
 * Reads and writes single ad-related values in a Preferences DataStore reached through
 * context.dataStore. Each store call runs one edit through a small edit object. Each getter reads
 * one snapshot of the data flow and returns 0 when its key is unset.
 */
package com.jalvadex.store

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

// Ads settings kept in the APP_PREFERENCES DataStore; unset values read as AppState's defaults
class DashManager(private val context: Context) {

    /**
     * These keys are public so the edit objects can name them; changing a key string leaves values
     * stored under the old name unread.
     */
    companion object {
        val CLICK_HISTORY = intPreferencesKey("CLICK_HISTORY")
        val IS_APP_FIRSTLAUNCH = booleanPreferencesKey("IS_APP_FIRSTLAUNCH")
        val APP_REVIEW_DAYS_INTERVAL = longPreferencesKey("APP_REVIEW_DAYS_INTERVAL")
        val APP_REVIEW_LAST_TIME = longPreferencesKey("APP_REVIEW_LAST_TIME")
        val IS_APP_RATED = booleanPreferencesKey("IS_APP_RATED")
        val LAST_TIME_INTERISTIAL_SHOWED = longPreferencesKey("LAST_TIME_INTERISTIAL_SHOWED")
        val ADS_INTERVAL = intPreferencesKey("ADS_INTERVAL")
        val IS_ADS_ENABLED = intPreferencesKey("IS_ADS_ENABLED")
        val SHOW_IN_BACK = intPreferencesKey("SHOW_IN_BACK")
    }

    suspend fun storeInterval(interval: Int) {
        context.dataStore.edit(DashManagerStoreIntervalEdit(interval))
    }

    suspend fun storeIsEnabled(isEnabled: Int) {
        context.dataStore.edit(DashManagerStoreIsEnabledEdit(isEnabled))
    }

    suspend fun storeShowInback(back: Int) {
        context.dataStore.edit(DashManagerStoreShowInbackEdit(back))
    }

    suspend fun setLastTime(time: Long) {
        context.dataStore.edit(DashManagerSetLastTimeEdit(time))
    }

    /**
     * Reads the current count first (0 when unset) and hands it to the edit, so the read and the
     * write are two separate DataStore calls.
     */
    suspend fun increaseClickHistory() {
        context.dataStore.edit(DashManagerIncreaseClickHistoryEdit(getClickHistory()))
    }

    /**
     * first() takes the current snapshot and stops collecting, so each getter suspends only until
     * one value arrives.
     */
    suspend fun getInterval(): Int = context.dataStore.data.first()[ADS_INTERVAL] ?: 0

    suspend fun getIsEnabled(): Int = context.dataStore.data.first()[IS_ADS_ENABLED] ?: 0

    suspend fun getShowInback(): Int = context.dataStore.data.first()[SHOW_IN_BACK] ?: 0

    suspend fun getLastTime(): Long = context.dataStore.data.first()[LAST_TIME_INTERISTIAL_SHOWED] ?: 0L

    suspend fun getClickHistory(): Int = context.dataStore.data.first()[CLICK_HISTORY] ?: 0
}
