/*
 * Implements WaterIntakeDao on a RoomDatabase by passing each operation to
 * DBUtil.performSuspending, together with a function that runs on a connection. The insert goes
 * through WaterIntakeInsertAdapter inside a write transaction. The reads run read-only through
 * RoomQueryAction, RoomUpdateAction and DbQueryFunction, each built with the date and kind 0.
 */
package com.galsatro.forlazy.base.templatemodel;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class WaterIntakeDao_Impl implements WaterIntakeDao {
    @NotNull
    public final RoomDatabase __db;
    @NotNull
    public final WaterIntakeInsertAdapter __insertAdapterOfWaterIntake;

    public WaterIntakeDao_Impl(@NotNull RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfWaterIntake = new WaterIntakeInsertAdapter();
    }

    @Override // com.galsatro.forlazy.base.templatemodel.WaterIntakeDao
    public final Object addWaterIntake(@NotNull String date, int intakeAmount, long timestamp, @NotNull Continuation<? super Unit> $completion) {
        // The flags are read-only false and in-transaction true, so the insert runs as a write
        // transaction.
        Object objPerformInTransactionSuspending = DBUtil.performSuspending(this.__db, false, true, connection -> {
            // Id 0 becomes NULL through the adapter's nullif, so each call gets a newly assigned
            // id.
            this.__insertAdapterOfWaterIntake.insert((SQLiteConnection) connection, new WaterIntake(0, intakeAmount, date, timestamp));
            return Unit.INSTANCE;
        }, $completion);
        // Hands the suspended marker back so the caller suspends; otherwise the work has finished
        // and Unit is returned.
        return objPerformInTransactionSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? objPerformInTransactionSuspending : Unit.INSTANCE;
    }

    @Override // com.galsatro.forlazy.base.templatemodel.WaterIntakeDao
    public final Object getWaterIntakesByDate(@NotNull String date, @NotNull Continuation<? super List<WaterIntake>> $completion) {
        // Read-only with no transaction; RoomQueryAction kind 0 returns the date's rows newest
        // first.
        return DBUtil.performSuspending(this.__db, true, false, new RoomQueryAction(date, 0), $completion);
    }

    @Override // com.galsatro.forlazy.base.templatemodel.WaterIntakeDao
    public final Object getTotalIntakeByDate(@NotNull String date, @NotNull Continuation<? super Integer> $completion) {
        // Kind 0 returns the summed intake for the date, or null when the date has no rows.
        return DBUtil.performSuspending(this.__db, true, false, new RoomUpdateAction(date, 0), $completion);
    }

    @Override // com.galsatro.forlazy.base.templatemodel.WaterIntakeDao
    public final Object getIntakeDatesLike(@NotNull String date, @NotNull Continuation<? super List<WaterIntake>> $completion) {
        return DBUtil.performSuspending(this.__db, true, false, new DbQueryFunction(date, 0), $completion);
    }
}
