/*
 * The preferencesDataStore delegate gives every Context one shared preferences DataStore, stored
 * in the file named APP_PREFERENCES.
 */
package com.jalvadex.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "APP_PREFERENCES")
