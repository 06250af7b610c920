/*
 * Room DAO for the weight table, written in the Java form of suspend functions. Each method takes
 * a Continuation last and returns Object, which is either the result or the coroutine-suspended
 * marker. WeightDaoImpl supplies the bodies.
 */
package com.galsatro.forlazy.features.report.database;


import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@Dao
public interface WeightDao {
    /**
     * The default conflict strategy aborts, matching the OR ABORT in the insert and update
     * statements.
     */
    @Insert
    Object insertWeight(@NotNull EntityWeightDayInfo entityWeightDayInfo, @NotNull Continuation continuation);

    @Update
    Object updateWeight(@NotNull EntityWeightDayInfo entityWeightDayInfo, @NotNull Continuation continuation);

    /**
     * Rows come back highest id first.
     */
    @Query("SELECT * FROM rp_dayweight_info WHERE rp_month = :month AND rp_year = :year ORDER BY id DESC")
    Object getWeightsByMonth(int month, int year, @NotNull Continuation continuation);

    @Query("select * from rp_dayweight_info order by id desc")
    Object getAllWeights(@NotNull Continuation continuation);

    /**
     * With no ORDER BY, several rows on one date come back in SQLite's own order.
     */
    @Query("select * from rp_dayweight_info where rp_month=:month and rp_day=:day and rp_year=:year")
    Object getWeightByDate(int month, int day, int year, @NotNull Continuation continuation);
}
