/*
 * Builds and caches one Room database over the plan, day, action intro and recent action tables.
 * getInstance switches to the IO dispatcher and uses double-checked locking on LOCK, so at most
 * one instance is built. Before building, it checks whether the file exists and reads two
 * SharedPreferences entries. From these it decides whether to attach the open-helper factory from
 * DatabaseManager. Otherwise Room opens the file with its default helper and runs the listed
 * migrations.
 */
package com.galsatro.forlazy.features.train.db

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import com.galsatro.forlazy.base.common.DatabaseManager
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.features.train.model.TrainActionI18NModel
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.db.TrainDatabaseMigrations.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Version 10 must match the last migration target below, or older files have no upgrade path.
 */
@Database(
    entities = [
        TrainPlanModel::class,
        TrainDayModel::class,
        TrainActionI18NModel::class,
        TrainDayRecentActionModel::class
    ],
    version = 10
)
@TypeConverters(TrainDatabaseConverters::class)
abstract class TrainDatabase : RoomDatabase() {

    abstract val trainPlanDao: TrainPlanDao

    abstract val trainDayDao: TrainDayDao

    abstract val trainActionIntroDao: TrainActionIntroDao

    abstract val trainDayRecentActionDao: TrainDayRecentActionDao

    companion object {

        /**
         * Volatile, so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var INSTANCE: TrainDatabase? = null

        private val LOCK = Any()

        suspend fun getInstance(): TrainDatabase {
            // Callers must be in a coroutine; the disk and preference work runs off the caller's
            // thread.
            return withContext(Dispatchers.IO) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases.
                INSTANCE ?: synchronized(LOCK) {
                    INSTANCE ?: run {
                        // 获取Application实例
                        val application = Ktx.app
                        // Each migration raises the version by one, covering files from version 2
                        // up to 10.
                        val migrations =
                            arrayOf<Migration>(
                                migration2To3,
                                migration3To4,
                                migration4To5,
                                migration5To6,
                                migration6To7,
                                migration7To8,
                                migration8To9,
                                migration9To10,
                            )

                        val builder = Room.databaseBuilder(
                            application,
                            TrainDatabase::class.java,
                            "train_database"
                        ).addMigrations(*migrations)

                        // 检查数据库文件和加密状态
                        val dbFile = application.getDatabasePath("train_database")
                        val prefs: SharedPreferences = application.getSharedPreferences("database_info_prefs", Context.MODE_PRIVATE)
                        
                        // If the factory call throws, the error is only printed and no factory is
                        // set. The flag then stays false, and the builder falls back to Room's
                        // default helper.
                        fun encryptDatabase() {
                            try {
                                val factory = DatabaseManager.initEncryptedDatabase(application, "train_database")
                                builder.openHelperFactory(factory)
                                prefs.edit().putBoolean("train_database_encrypted", true).apply()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // A version of 10 or more attaches the factory. A lower version keeps the
                        // default helper so Room migrates the plain file. A null result or any
                        // exception attaches the factory.
                        fun plainUpgrade() {
                            try {
                                val currentVersion = DatabaseManager.readPlainSQLiteUserVersion(dbFile)
                                if (currentVersion != null) {
                                    prefs.edit().putInt("train_database_version", currentVersion).apply()
                                    if (currentVersion >= 10) {
                                        encryptDatabase()
                                    }
                                } else {
                                    encryptDatabase()
                                }
                            } catch (e: Exception) {
                                encryptDatabase()
                            }
                        }

                        // Example: an existing file with no flag and stored version 7 goes to
                        // plainUpgrade. With stored version 12, it attaches the factory directly.
                        if (dbFile.exists()) {
                            val isEncrypted = prefs.getBoolean("train_database_encrypted", false)
                            // -1 means no version was stored. Zero is treated the same, since the
                            // branch below needs a positive value.
                            val storedVersion = prefs.getInt("train_database_version", -1)
                            
                            // 已经加密过，或记录的版本不低于10，则直接使用加密方式打开
                            if (isEncrypted) {
                                encryptDatabase()
                            } else if (storedVersion > 0) {
                                if (storedVersion >= 10) {
                                    encryptDatabase()
                                } else {
                                    plainUpgrade()
                                }
                            } else {
                                plainUpgrade()
                            }
                        } else {
                            encryptDatabase()
                            // Storing 10 lets the next start skip reading the file's version.
                            prefs.edit().putInt("train_database_version", 10).apply()
                        }

                        builder
                            .build()
                            .also { INSTANCE = it }
                    }
                }
            }
        }

    }

}
