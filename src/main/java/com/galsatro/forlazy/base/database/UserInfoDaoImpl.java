/*
 * Implements UserInfoDao by passing each operation to Room's DBUtil.performSuspending together
 * with a block that runs on a connection. Insert and update use the adapters created once per DAO
 * and run writable inside a transaction. Reads run read-only without a transaction. Results, or
 * the coroutine suspension marker, go straight back to the caller.
 */
package com.galsatro.forlazy.base.database;


import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

import app.json.resolve.ActionDispatcher;

public final class UserInfoDaoImpl implements UserInfoDao {
    @NotNull
    public final RoomDatabase __db;
    @NotNull
    public final UserInfoInsertAdapter insertAdapter = new UserInfoInsertAdapter();
    @NotNull
    public final UserInfoUpdateAdapter updateAdapter = new UserInfoUpdateAdapter();

    public UserInfoDaoImpl(@NotNull RoomDatabase __db) {
        this.__db = __db;
        new UserInfoDeleteAdapter();
    }

    @Override
    public Object insert(@NotNull final MyUserInfoEntity myUserInfoEntity, @NotNull Continuation<? super Unit> continuation) {
        // The flags false and true ask for a writable connection inside a transaction.
        Object result = DBUtil.performSuspending(this.__db, false, true, new DaoInvokeLambda(0, this, myUserInfoEntity), (Continuation) continuation);
        // A suspended call must hand the marker back unchanged so the coroutine can resume.
        // Otherwise the block's own result is discarded and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object update(@NotNull final MyUserInfoEntity myUserInfoEntity, @NotNull Continuation<? super Integer> continuation) {
        // Resolves to the count of rows changed, which is 0 when no row has the entity's id.
        return DBUtil.performSuspending(this.__db, false, true, connection -> this.updateAdapter.handle((SQLiteConnection) connection, myUserInfoEntity), continuation);
    }

    @Override
    public Object getAll(@NotNull Continuation<? super List<MyUserInfoEntity>> continuation) {
        // The flags true and false give a read-only connection with no transaction.
        return DBUtil.performSuspending(this.__db, true, false, new ActionDispatcher(3), continuation);
    }

    @Override
    public Object getById(long uid, @NotNull Continuation<? super MyUserInfoEntity> continuation) {
        // If no row has uid, UserByIdQuery throws IllegalStateException and the call fails.
        return DBUtil.performSuspending(this.__db, true, false, new UserByIdQuery(uid), continuation);
    }
}
