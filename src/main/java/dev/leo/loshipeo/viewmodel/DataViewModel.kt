/*
 * Hands device-category and device-sensitivity reads and writes to DataRepository unchanged; reads
 * suspend in the caller's coroutine, while writes launch in viewModelScope and are cancelled when
 * the ViewModel is cleared.
 */
package dev.leo.loshipeo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.leo.loshipeo.data.model.DeviceCategory
import dev.leo.loshipeo.data.model.DeviceSensitivity
import dev.leo.loshipeo.repository.DataRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DataViewModel(
    private val repository: DataRepository
) : ViewModel() {

    suspend fun getDevicesByCategory(category: String): List<DeviceSensitivity> {
        return repository.getDevicesByCategory(category)
    }

    suspend fun getCategories(): List<DeviceCategory> {
        return repository.getCategories()
    }

    /**
     * Returns the Job so a caller can join it before reading the categories back.
     */
    fun upsertCategories(categories: List<DeviceCategory>): Job {
        return viewModelScope.launch {
            repository.upsertCategories(categories)
        }
    }

    /**
     * Like upsertCategories, the write runs asynchronously and this returns before it finishes.
     */
    fun upsertDevices(devices: List<DeviceSensitivity>): Job {
        return viewModelScope.launch {
            repository.upsertDevices(devices)
        }
    }
}
