/*
 * Declares Room data access for water_intake: one transactional insert and three reads keyed by
 * date. The reads return the daily sum, one row per date that matches a LIKE pattern, and a single
 * day's rows newest first. Each method takes a coroutine object as its last parameter and returns
 * Object.
 */
package com.galsatro.forlazy.base.templatemodel;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

@Dao
public interface WaterIntakeDao {
    @Transaction
    Object addWaterIntake(@NotNull String date, int intakeAmount, long timestamp, @NotNull SuspendLambda continuation);

    @Query("SELECT SUM(intakeAmount) FROM water_intake WHERE date = :date")
    Object getTotalIntakeByDate(@NotNull String date, @NotNull TotalDailyIntakeCoroutine totalDailyIntakeCoroutine);

    /**
     * GROUP BY date returns one row for each distinct matching date.
     */
    @Query("SELECT * FROM water_intake WHERE date LIKE :date GROUP BY date")
    Object getIntakeDatesLike(@NotNull String date, @NotNull DbQueryFunction dbQueryFunction);

    @Query("SELECT * FROM water_intake WHERE date = :date ORDER BY timestamp DESC")
    Object getWaterIntakesByDate(@NotNull String date, @NotNull DailyWaterIntakeCoroutine dailyWaterIntakeCoroutine);
}
