/*
 * Declares the four operations Room implements for table_usr_info. Each takes a Continuation,
 * which is how Java sees a Kotlin suspend function, and returns either the result or a suspension
 * marker.
 */
package com.galsatro.forlazy.base.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@Dao
public interface UserInfoDao {

    @Update
    Object update(@NotNull MyUserInfoEntity myUserInfoEntity, @NotNull Continuation<? super Integer> continuation);

    @Query("select * from table_usr_info")
    Object getAll(@NotNull Continuation<? super List<MyUserInfoEntity>> continuation);

    /**
     * Resolves to the entity itself, not a nullable value, so an unknown id fails instead of
     * yielding null.
     */
    @Query("select * from table_usr_info where id=:uid")
    Object getById(long uid, @NotNull Continuation<? super MyUserInfoEntity> continuation);

    /**
     * A row whose id already exists is skipped silently, with no error and no update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Object insert(@NotNull MyUserInfoEntity myUserInfoEntity,
                  @NotNull Continuation<? super Unit> continuation);
}
