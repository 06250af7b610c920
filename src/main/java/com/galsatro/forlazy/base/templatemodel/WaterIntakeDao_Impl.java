package com.galsatro.forlazy.base.templatemodel;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Each DAO method is mapped onto a query action run against the given database.
 */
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
    public final Object addWaterIntake(@NotNull String date, int intakeAmount, long timestamp, @NotNull SuspendLambda $completion) {
        AddWaterIntakeTransaction transaction = new AddWaterIntakeTransaction(this, date, intakeAmount, timestamp, null);
        // The insert runs inside a single transaction.
        Object objPerformInTransactionSuspending = DBUtil.performInTransactionSuspending(this.__db, transaction, $completion);
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends. Any finished
        // result is replaced by Unit.
        return objPerformInTransactionSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? objPerformInTransactionSuspending : Unit.INSTANCE;
    }

    @Override // com.galsatro.forlazy.base.templatemodel.WaterIntakeDao
    public final Object getWaterIntakesByDate(@NotNull String date, @NotNull DailyWaterIntakeCoroutine $completion) {
        // The flags mark a read-only call that is not wrapped in a transaction.
        return DBUtil.performSuspending(this.__db, true, false, new RoomQueryAction(date, 0), $completion);
    }

    @Override // com.galsatro.forlazy.base.templatemodel.WaterIntakeDao
    public final Object getTotalIntakeByDate(@NotNull String date, @NotNull TotalDailyIntakeCoroutine $completion) {
        return DBUtil.performSuspending(this.__db, true, false, new RoomUpdateAction(date, 0), $completion);
    }

    @Override // com.galsatro.forlazy.base.templatemodel.WaterIntakeDao
    public final Object getIntakeDatesLike(@NotNull String date, @NotNull DbQueryFunction $completion) {
        // The date is bound as a LIKE pattern, so any wildcards must already be in the argument.
        return DBUtil.performSuspending(this.__db, true, false, new IntakeDatesQueryAction(date, 0), $completion);
    }
}
