/*
 * Room database holding one table of daily weight records, with an upsert helper and a singleton
 * that chooses plain or encrypted storage before its first build. getInstance looks at the
 * database file and two shared-preference entries, takes the encrypted or plain builder path, and
 * builds once under a lock. A migration rebuilds the table from version 126 to 127. The extension
 * functions at the end let Kotlin code suspend on WeightDao's continuation-taking methods, and
 * saveLogInfo uses them to update or insert one day's row.
 */
package com.galsatro.forlazy.features.report.database

import android.app.Application
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import crypto.fips.Lock2
import com.galsatro.forlazy.base.common.DatabaseManager
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Database(
    entities = [EntityWeightDayInfo::class],
    autoMigrations = [
    ],
    version = 127
)
abstract class UserWeightDb : RoomDatabase() {
    abstract fun getWeightDao(): WeightDao


    /**
     * Upserts by calendar date. A row with the same month, day and year has its fields overwritten
     * and keeps its id; otherwise the new entity is inserted. All DAO calls run on the IO
     * dispatcher.
     */
    suspend fun saveLogInfo(  entityNew:EntityWeightDayInfo
    ): Unit =withContext(Dispatchers.IO) {
        val I= getWeightDao().getWeightByDate(entityNew.month,entityNew.day, entityNew.year)
        if (I != null) {
            I.year = entityNew.year
            I.weight = entityNew.weight
            I.unitIndex = entityNew.unitIndex
            I.month = entityNew.month
            I.day = entityNew.day
            getWeightDao().updateWeight(I)
        } else {
            getWeightDao().insertWeight( entityNew)
        }
        // Invoked after either the update or the insert, and skipped when no callback is set.
        Lock2.callback?.invoke()
    }



    companion object {
        @Volatile private var instance: UserWeightDb? = null
        private val LOCK = Any()


        /**
         * Rebuilds the table so that rp_Weight and tempWeigh are REAL with the new defaults.
         * SQLite cannot change a column's type in place, so the rows are copied into a fresh
         * table.
         */
        internal val MIGRATION_126_127: Migration = object : Migration(126, 127){
            override fun migrate(db: SupportSQLiteDatabase) {
                // Step 1: the new table gets a temporary name because the old one still holds the
                // rows to be copied.
                db.execSQL("""
            |CREATE TABLE IF NOT EXISTS `rp_dayweight_info_new` (
            |    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            |    `rp_month` INTEGER NOT NULL,
            |    `rp_day` INTEGER NOT NULL,
            |    `rp_year` INTEGER NOT NULL,
            |    `rp_Weight` REAL NOT NULL,
            |    `rp_unint_index` INTEGER NOT NULL DEFAULT 1,
            |    `tempWeigh` REAL NOT NULL DEFAULT 0.0
            |)""".trimMargin())

                // 2. 将数据从旧表迁移到新表
                db.execSQL("""
            |INSERT INTO `rp_dayweight_info_new` (
            |    `id`, `rp_month`, `rp_day`, `rp_year`, `rp_Weight`, `rp_unint_index`, `tempWeigh`
            |)
            |SELECT 
            |    `id`, `rp_month`, `rp_day`, `rp_year`, 
            |    CAST(`rp_Weight` AS REAL), 
            |    `rp_unint_index`, 
            |    CAST(`tempWeigh` AS REAL)
            |FROM `rp_dayweight_info`""".trimMargin())

                // 3. 删除旧表并重命名新表
                db.execSQL("DROP TABLE `rp_dayweight_info`")
                // The final name must be rp_dayweight_info again, since the rest of the database
                // code refers to that table.
                db.execSQL("ALTER TABLE `rp_dayweight_info_new` RENAME TO `rp_dayweight_info`")
            }
        }


        /**
         * Runs on the IO dispatcher because it touches the database file and shared preferences.
         */
        suspend fun  getInstance(): UserWeightDb  = withContext(Dispatchers.IO) {

            // The unlocked check skips the lock once the instance exists, and the second check
            // inside the lock stops two racing callers from building twice.
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        var DATABASE_NAME2 = "_usrlogdb_"
                        val context2: Application = Ktx.app
                   
                        val migrations = arrayOf(MIGRATION_126_127)
                        val builder = Room.databaseBuilder(context2, UserWeightDb::class.java, DATABASE_NAME2)
                            .addMigrations(*migrations);
                        // Room's file location for this name; whether it exists tells a fresh
                        // install from an existing one.
                        val dbFile = context2.getDatabasePath(DATABASE_NAME2);
                        // Keys are prefixed with the database name: the _encrypted entry marks a
                        // switch to encryption and the _version entry caches a user version.
                        val sharedPrefs = context2.getSharedPreferences("database_info_prefs", Context.MODE_PRIVATE);

                        // Switches the shared builder to the encrypted helper and remembers it
                        fun createEncryptedBuilder()  {
                            try {
                                val passphrase = DatabaseManager.initEncryptedDatabase(context2, DATABASE_NAME2);
                                // Until this succeeds the builder keeps Room's default open
                                // helper, so a failure here leaves the database opened plain.
                                builder.openHelperFactory(passphrase);

                                // Written only after openHelperFactory, so an attempt that throws
                                // does not mark the database as encrypted.
                                sharedPrefs
                                    .edit()
                                    .putBoolean(DATABASE_NAME2 + "_encrypted", true)
                                    .apply();
                            } catch (e: Exception) {
                                e.printStackTrace();
                            }
                        }

                        // Reads the version of an existing plain database; only up-to-date ones get encrypted
                        fun createPlainBuilder() {
                            try {
                                // Reads the user version straight from the file. For example, 126
                                // is cached and the builder stays plain so Room can run
                                // MIGRATION_126_127, while 127 or more switches to encryption.
                                val currentVersion_ = DatabaseManager.readPlainSQLiteUserVersion(dbFile);
                                if (currentVersion_ != null) {
                                    sharedPrefs.edit().putInt(DATABASE_NAME2 + "_version", currentVersion_).apply();
                                    if (currentVersion_ >= 127) {
                                        createEncryptedBuilder();
                                    }
                                } else {
                                    // An unreadable version, or a read that throws, also leads to
                                    // encryption.
                                    createEncryptedBuilder();
                                }
                            } catch (e: Exception) {
                                createEncryptedBuilder();
                            }
                        }
                        
                        
                        // For an existing file, a stored encrypted flag wins, then a cached
                        // version of 127 or more; otherwise the file itself is read. For example,
                        // flag false and version -1 (never stored) goes to createPlainBuilder.
                        if (dbFile.exists()) {
                            val isEncrypted = sharedPrefs.getBoolean(DATABASE_NAME2 + "_encrypted", false);
                            val _dbVersion = sharedPrefs.getInt(DATABASE_NAME2 + "_version", -1);
                
                            if (isEncrypted) {
                                createEncryptedBuilder();
                            } else if (_dbVersion > 0) {
                                if (_dbVersion >= 127) {
                                    createEncryptedBuilder();
                                } else {
                                    createPlainBuilder();
                                }
                            } else {
                                createPlainBuilder();
                            }
                        } else {
                            // New installation → encrypted
                            createEncryptedBuilder();
                            // Caches 127 so that a later launch still retries encryption through
                            // the version branch if the encrypted flag was never saved.
                            sharedPrefs.edit().putInt(DATABASE_NAME2 + "_version", 127).apply();
                        }
                
                
                         // Built inside the lock, so every later call returns this same instance.
                         instance = builder.build()
                    }
                }
            }
    
           // Non-null here because the block above either found or assigned the instance.
           return@withContext instance!!
        }
    }
}

// WeightDao is a Java interface taking the continuation last; these call it from Kotlin.
suspend fun WeightDao.insertWeight(info: EntityWeightDayInfo): Unit =
    suspendCoroutineUninterceptedOrReturn { insertWeight(info, it) }

suspend fun WeightDao.updateWeight(info: EntityWeightDayInfo): Unit =
    suspendCoroutineUninterceptedOrReturn { updateWeight(info, it) }

/**
 * Each of these Java methods either returns its result directly or returns the suspension marker
 * and resumes the continuation later.
 */
suspend fun WeightDao.getWeightsByMonth(month: Int, year: Int): List<EntityWeightDayInfo>? =
    suspendCoroutineUninterceptedOrReturn { getWeightsByMonth(month, year, it) }

suspend fun WeightDao.getAllWeights(): List<EntityWeightDayInfo>? =
    suspendCoroutineUninterceptedOrReturn { getAllWeights(it) }

/**
 * Returns null when no row matches the date, which saveLogInfo treats as the insert case.
 */
suspend fun WeightDao.getWeightByDate(month: Int, day: Int, year: Int): EntityWeightDayInfo? =
    suspendCoroutineUninterceptedOrReturn { getWeightByDate(month, day, year, it) }
