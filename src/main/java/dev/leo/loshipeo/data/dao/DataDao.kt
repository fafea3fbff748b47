/*
 * Room queries that read all categories or the sensitivities of one category, and write lists of
 * both.
 */
package dev.leo.loshipeo.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import dev.leo.loshipeo.data.model.DeviceCategory
import dev.leo.loshipeo.data.model.DeviceSensitivity

@Dao
interface DataDao {
    @Query("SELECT * FROM CATEGORY")
    fun getCategories(): List<DeviceCategory>

    @Query("SELECT * FROM SENSITIVITY where category =:category")
    fun getSensitivityByCategory(category: String): List<DeviceSensitivity>

    /**
     * REPLACE turns the insert into an upsert: a row whose key already exists is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertCategories(categories: List<DeviceCategory>)

    /**
     * A row with the same titulo and quality as a stored one replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertSensitivity(sens: List<DeviceSensitivity>)
}
