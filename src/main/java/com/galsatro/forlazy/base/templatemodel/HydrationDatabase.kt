/*
 * Declares the Room database with the single water_intake table at schema version 2. The companion
 * holds one shared instance and a lock object.
 */
package com.galsatro.forlazy.base.templatemodel

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [WaterIntake::class], version = 2)
abstract class HydrationDatabase : RoomDatabase() {
    abstract fun waterIntakeDao(): WaterIntakeDao

    companion object {
        /**
         * Volatile makes a write to instance visible to other threads without taking the lock.
         */
        @Volatile
        @JvmField
        var instance: HydrationDatabase? = null
        @JvmField
        val lock = Any()
    }
}
