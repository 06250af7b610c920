/*
 * Implements the recent-action DAO for the train_day_recent_action table by passing each operation
 * to Room's DBUtil.performSuspending, together with the database and a function object that does
 * the statement work. The three writes run writable and inside a transaction. The single read runs
 * read-only and without one. Each method returns either its result or the coroutine suspension
 * marker.
 */
package com.galsatro.forlazy.features.train.db;

import java.util.Collections;
import java.util.List;
import kotlin.reflect.KClass;
import androidx.room.RoomDatabase;
import androidx.room.support.g_2;
import androidx.room.util.DBUtil;

import com.galsatro.forlazy.base.templatemodel.DbQueryFunction;
import com.galsatro.forlazy.features.quiz.db.QuizDaoLambda;
import com.galsatro.forlazy.features.recipe.module.database.DaoDispatchFunction;
import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

public final class TrainDayRecentActionDaoImpl implements TrainDayRecentActionDao {
    /**
     * Insert binder created along with the DAO; it holds no state, so one instance can serve every
     * insert.
     */
    public final TrainDayRecentActionInsertAdapter insertAdapter;
    public final RoomDatabase __db;

    public TrainDayRecentActionDaoImpl(@NotNull RoomDatabase __db) {
        this.__db = __db;
        this.insertAdapter = new TrainDayRecentActionInsertAdapter();
    }

    @Override
    public Object insertRecentAction(@NotNull final TrainDayRecentActionModel action, @NotNull final Continuation $completion) {
        return DBUtil.performSuspending(this.__db, false, true, new DaoDispatchFunction(5,this,action),$completion);
    }

    @Override
    public Object deleteRecentAction(@NotNull final String id, @NotNull final Continuation $completion) {
        // The block's own value is dropped. When the call finishes without suspending, the method
        // returns Unit instead, and the suspension marker is passed up unchanged so the caller's
        // state machine can resume later.
        Object result = DBUtil.performSuspending(__db, false, true, new QuizDaoLambda(id,2), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateRecentActionComplete(@NotNull final String id, @NotNull final Continuation $completion) {
        // Same pattern as the delete: a finished call yields Unit, and a suspended one yields the
        // marker.
        Object result = DBUtil.performSuspending(__db, false, true, new g_2(id,1), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getIncompleteRecentAction(@NotNull final String id,
            @NotNull final Continuation $completion) {
        // Read-only and outside a transaction, unlike the three writes; the query function's value
        // is returned as it is.
        return DBUtil.performSuspending(__db, true, false, new DbQueryFunction(id,2), $completion);
    }

    @NotNull
    public static List<KClass<?>> getRequiredConverters() {
        // Reports an empty list of required type converters for this DAO.
        return Collections.emptyList();
    }
}
