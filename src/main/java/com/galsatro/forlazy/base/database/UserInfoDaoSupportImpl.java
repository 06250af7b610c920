/*
 * Implements UserInfoDao with the Support adapters and UserByIdQuerySupport, following the same
 * pattern as UserInfoDaoImpl. Each method hands a connection block to DBUtil.performSuspending:
 * writes run writable inside a transaction and reads run read-only outside one. Whatever
 * performSuspending returns, including the suspension marker, reaches the caller directly, apart
 * from insert's result.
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

import ads.mediation.MixedFunction1;

import org.jetbrains.annotations.NotNull;

public final class UserInfoDaoSupportImpl implements UserInfoDao {
    @NotNull
    public final RoomDatabase __db;
    @NotNull
    public final UserInfoSupportInsertAdapter insertAdapter = new UserInfoSupportInsertAdapter();
    @NotNull
    public final UserInfoSupportUpdateAdapter updateAdapter = new UserInfoSupportUpdateAdapter();

    public UserInfoDaoSupportImpl(@NotNull RoomDatabase __db) {
        this.__db = __db;
        new UserInfoSupportDeleteAdapter();
    }

    @Override
    public Object insert(@NotNull final MyUserInfoEntity myUserInfoEntity, @NotNull Continuation<? super Unit> continuation) {
        // Writable and transactional, as the false and true flags show.
        Object result = DBUtil.performSuspending(this.__db, false, true, new DaoInvokeLambda(1, this, myUserInfoEntity), (Continuation) continuation);
        // The suspension marker is passed on untouched. A completed insert reports Unit whatever
        // the block produced.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object update(@NotNull final MyUserInfoEntity myUserInfoEntity, @NotNull Continuation<? super Integer> continuation) {
        // The update adapter returns how many rows it changed, and this is the Integer the
        // continuation receives.
        return DBUtil.performSuspending(this.__db, false, true, connection -> this.updateAdapter.handle((SQLiteConnection) connection, myUserInfoEntity), continuation);
    }

    @Override
    public Object getAll(@NotNull Continuation<? super List<MyUserInfoEntity>> continuation) {
        // Runs read-only and outside a transaction.
        return DBUtil.performSuspending(this.__db, true, false, new MixedFunction1(3), continuation);
    }

    @Override
    public Object getById(long uid, @NotNull Continuation<? super MyUserInfoEntity> continuation) {
        // An id with no row makes UserByIdQuerySupport throw, so the call fails instead of
        // returning null.
        return DBUtil.performSuspending(this.__db, true, false, new UserByIdQuerySupport(uid), continuation);
    }
}
