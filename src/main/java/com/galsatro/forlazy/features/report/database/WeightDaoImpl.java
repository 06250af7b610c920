/*
 * Implements WeightDao by passing each call to DBUtil.performSuspending, with a block that does
 * the work on a SQLiteConnection. The two booleans after the database are read-only and
 * in-transaction. Reads pass true, false, and writes pass false, true, so each insert or update
 * runs in a transaction on a writable connection. The constructor builds the adapters that carry
 * the insert and update SQL and bindings.
 */
package com.galsatro.forlazy.features.report.database;


import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.dispatch3.WeightQueryAction;

import com.galsatro.forlazy.base.database.DaoInvokeLambda;
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo;

import transaction.UpdateWeightTransaction;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class WeightDaoImpl implements WeightDao {
    @NotNull
    public final RoomDatabase database;
    @NotNull
    public final WeightInsertAdapter insertionAdapter;
    @NotNull
    public final WeightUpdateAdapter updateAdapter;

    public WeightDaoImpl(@NotNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new WeightInsertAdapter();
        new WeightDeleteAdapter();
        this.updateAdapter = new WeightUpdateAdapter();
    }

    @Override
    public final Object getWeightsByMonth(int month, int year, @NotNull Continuation continuation) {
        // The block maps every matching row and yields an empty list when the month has none.
        return DBUtil.performSuspending(database, true, false, new WeightsByMonthQuery(month, year), continuation);
    }

    @Override
    public final Object getAllWeights(@NotNull Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, new WeightQueryAction(2), continuation);
    }

    @Override
    public final Object insertWeight(@NotNull EntityWeightDayInfo entityWeightDayInfo, @NotNull Continuation continuation) {
        EntityWeightDayInfo info = entityWeightDayInfo;
        // The block receives this DAO and the entity to insert.
        Object result = DBUtil.performSuspending(this.database, false, true, new DaoInvokeLambda(4, this, info), continuation);
        // Any finished result is replaced by Unit, so callers never see a generated id. The
        // suspended marker is passed through so the caller's coroutine can resume later.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object updateWeight(@NotNull EntityWeightDayInfo entityWeightDayInfo, @NotNull Continuation continuation) {
        EntityWeightDayInfo info = entityWeightDayInfo;
        // Unlike insertWeight, this returns whatever the block yields without mapping it.
        return DBUtil.performSuspending(this.database, false, true, new UpdateWeightTransaction(5, this, info), continuation);
    }

    @Override
    public final Object getWeightByDate(int month, int day, int year, @NotNull Continuation continuation) {
        // Resolves to the matching entity, or null when no row has that date.
        return DBUtil.performSuspending(database, true, false, new WeightByDateQuery(month, day, year), continuation);
    }
}
