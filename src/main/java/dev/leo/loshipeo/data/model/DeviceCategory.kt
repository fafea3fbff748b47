/*
 * Room row in table CATEGORY, keyed by its unique category string.
 */
package dev.leo.loshipeo.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CATEGORY")
data class DeviceCategory(
    @PrimaryKey val category: String
)
