/*
 * Room database over the category and sensitivity tables, shared as one lazily built instance that
 * provides the DAO.
 */
package dev.leo.loshipeo.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dev.leo.loshipeo.data.dao.DataDao
import dev.leo.loshipeo.data.model.DeviceCategory
import dev.leo.loshipeo.data.model.DeviceSensitivity

@Database(entities = [DeviceCategory::class, DeviceSensitivity::class], version = 1, exportSchema = false)
abstract class SensDB : RoomDatabase() {
    abstract fun dataDao(): DataDao

    companion object {
        @Volatile
        private var instance: SensDB? = null
        private val LOCK = Any()

        /**
         * The volatile read skips the lock once the instance is built. The second check stops two
         * racing callers from both building it.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * Uses the application context; a version change drops and recreates tables instead of
         * migrating them.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context.applicationContext,
            SensDB::class.java,
            Sens_DB,
        ).fallbackToDestructiveMigration()
            .build()
    }
}
