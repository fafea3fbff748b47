/*
 * Reads device categories and per-category sensitivity records through the DAO and upserts lists
 * of them back. Each read builds a CallUtil from three identical DAO-query lambdas and immediately
 * calls its loadFromCache, so the DAO query supplies the result.
 */
package dev.leo.loshipeo.repository

import com.jalvadex.util.CallUtil
import dev.leo.loshipeo.data.dao.DataDao
import dev.leo.loshipeo.data.model.DeviceCategory
import dev.leo.loshipeo.data.model.DeviceSensitivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataRepository(private val dataDao: DataDao) {

    /**
     * The category string is passed unchanged to the DAO filter.
     */
    suspend fun getDevicesByCategory(category: String): List<DeviceSensitivity> =
        CallUtil(
            { dataDao.getSensitivityByCategory(category) },
            { dataDao.getSensitivityByCategory(category) },
            loadFromCache = { dataDao.getSensitivityByCategory(category) }
        ).loadFromCache!!()

    suspend fun getCategories(): List<DeviceCategory> =
        CallUtil(
            { dataDao.getCategories() },
            { dataDao.getCategories() },
            loadFromCache = { dataDao.getCategories() }
        ).loadFromCache!!()

    suspend fun upsertCategories(categories: List<DeviceCategory>) {
        // Writes run on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            dataDao.upsertCategories(categories)
        }
    }

    suspend fun upsertDevices(devices: List<DeviceSensitivity>) {
        withContext(Dispatchers.IO) {
            dataDao.upsertSensitivity(devices)
        }
    }

}
