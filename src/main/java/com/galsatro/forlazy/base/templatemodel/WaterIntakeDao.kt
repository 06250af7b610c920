package com.galsatro.forlazy.base.templatemodel

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

/**
 * The water log's queries, called as suspend functions (HydrationController); WaterIntakeDao_Impl
 * runs each on the hydration database.
 */
@Dao
interface WaterIntakeDao {
    /**
     * The insert runs as one transaction.
     */
    @Transaction
    suspend fun addWaterIntake(date: String, intakeAmount: Int, timestamp: Long)

    /**
     * Returns null, not 0, when the date has no rows.
     */
    @Query("SELECT SUM(intakeAmount) FROM water_intake WHERE date = :date")
    suspend fun getTotalIntakeByDate(date: String): Int?

    /**
     * GROUP BY yields one row per distinct date. The other columns come from an arbitrary row of
     * that group.
     */
    @Query("SELECT * FROM water_intake WHERE date LIKE :date GROUP BY date")
    suspend fun getIntakeDatesLike(date: String): List<WaterIntake>?

    @Query("SELECT * FROM water_intake WHERE date = :date ORDER BY timestamp DESC")
    suspend fun getWaterIntakesByDate(date: String): List<WaterIntake>?
}
