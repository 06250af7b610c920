/*
 * Records and reads daily water intake through a Room DAO, using a cup size derived from a stored
 * daily maximum. Each add or remove writes a signed row for today's ISO date, and the day's total
 * is the sum the DAO returns. Progress, cup count and goal status are all computed from that
 * total. Database work runs on Dispatchers.IO, and both writes end by invoking
 * Lock2.onIntakeChanged when it is set.
 */
package com.galsatro.forlazy.base.templatemodel

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galsatro.forlazy.base.tooler.IntPref
import crypto.fips.Lock2
import java.time.LocalDate
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HydrationController {
    @JvmField
    val maxIntakePreference = IntPref("HydrationController_maxIntake", 2200)
    const val maxCupCount = 8
    @JvmField
    val cupFraction = 1f / maxCupCount


    @JvmField
    val migration1To2 = WaterIntakeMigration()

    val maxIntake: Int
        get() = maxIntakePreference.getStoredValue()

    /**
     * Integer division of the stored maximum by eight, so the default 2200 gives cups of 275.
     */
    val everyCup: Int
        get() = maxIntake / maxCupCount


    /**
     * Builds the database on the IO dispatcher at every call and returns its DAO.
     */
    suspend fun getDatabase(): WaterIntakeDao {
        return withContext(Dispatchers.IO) {
            createHydrationDatabase()
        }.waterIntakeDao()
    }


    /**
     * Today's date is in ISO yyyy-MM-dd, the same format the writes store, and a null sum becomes
     * 0.
     */
    suspend fun getTotalDailyIntake(): Int {
        val today = LocalDate.now().toString()
        return withContext(Dispatchers.IO) {
            getDatabase().getTotalIntakeByDate(today) ?: 0
        }
    }


    /** The total of the day [date] (ISO yyyy-MM-dd), 0 for a day without records. */
    suspend fun getTotalDailyIntake(date: String): Int {
        return withContext(Dispatchers.IO) {
            getDatabase().getTotalIntakeByDate(date) ?: 0
        }
    }


    suspend fun getDailyWaterIntakeModels(date:String): List<WaterIntake> {

        return withContext(Dispatchers.IO) {
            getDatabase().getWaterIntakesByDate(date) ?: emptyList()
        }
    }

    /**
     * date is used as a LIKE prefix, so passing "yyyy-MM" returns every row whose date starts with
     * that month.
     */
    suspend fun getMonthIntake(date:String): List<WaterIntake>  {
        return withContext(Dispatchers.IO) {
            getDatabase().getIntakeDatesLike("$date%") ?: emptyList()
        }
    }


    /**
     * The rate dialog trigger runs before one positive cup row is written for today.
     */
    suspend fun addWaterIntake() {
        RateDialogPrefs.triggerRateDialog()
        withContext(Dispatchers.IO) {
            val timestamp = System.currentTimeMillis()
            getDatabase().addWaterIntake(
                LocalDate.now().toString(),
                everyCup,
                timestamp
            )
        }

        Lock2.onIntakeChanged?.invoke()
    }


    suspend fun getProgress(): Float {
        // Counts whole cups only, so a total of 600 with cups of 275 gives 2 cups and progress
        // 0.25.
        return getCupCount() * cupFraction
    }

    suspend fun getCupCount(): Int {
        // Capped at maxCupCount, so intake above the goal still reports 8.
        return (getTotalDailyIntake() / everyCup).coerceAtMost(maxCupCount)
    }


    suspend fun isDailyGoalReached(): Boolean {
        return getCupCount() >= maxCupCount
    }

    /**
     * Subtracts by inserting a negative row rather than deleting one, so today's total cannot drop
     * below zero through this path.
     */
    suspend fun minusWaterIntake() {
        withContext(Dispatchers.IO) {
            val timestamp = System.currentTimeMillis()
            val todayTotal = getTotalDailyIntake()
            val afterSubtraction = todayTotal - everyCup
            if (afterSubtraction >= 0) {
                getDatabase().addWaterIntake(
                    LocalDate.now().toString(),
                    -everyCup,
                    timestamp
                )
            } else {
                // Less than one cup left today: only remove what is still there
                val actualSubtraction = everyCup - abs(afterSubtraction)
                if (actualSubtraction > 0) {
                    getDatabase().addWaterIntake(
                        LocalDate.now().toString(),
                        -actualSubtraction,
                        timestamp
                    )
                }

            }
        }
        Lock2.onIntakeChanged?.invoke()
    }

    /**
     * Copies every old row into a new table with a fresh autoincrement id and timestamp 0. It then
     * drops the old table and renames the new one into its place, and the rename needs the old
     * name to be free first.
     */
    class WaterIntakeMigration : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("""
                CREATE TABLE water_intake_new (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    date TEXT NOT NULL,
                    intakeAmount INTEGER NOT NULL,
                    timestamp INTEGER NOT NULL DEFAULT 0
                )
            """.trimIndent())

            database.execSQL("""
                INSERT INTO water_intake_new (date, intakeAmount, timestamp)
                SELECT date, intakeAmount, 0
                FROM water_intake
            """.trimIndent())

            database.execSQL("DROP TABLE water_intake")
            database.execSQL("ALTER TABLE water_intake_new RENAME TO water_intake")
        }
    }
}
