/*
 * Declares the suspending queries on train_day_recent_action, one row per text id, with a
 * completion flag stored as 0 or 1. The flag controls what getIncompleteRecentAction returns.
 */
package com.galsatro.forlazy.features.train.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.galsatro.forlazy.features.train.controller.DeleteActionContinuation;
import com.galsatro.forlazy.features.train.controller.GetActionContinuation;
import com.galsatro.forlazy.features.train.controller.InsertActionContinuation;
import com.galsatro.forlazy.features.train.controller.UpdateCompleteContinuation;
import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel;

import org.jetbrains.annotations.NotNull;

@Dao
public interface TrainDayRecentActionDao {

    // 插入或更新最近动作
    @Insert(onConflict = OnConflictStrategy.REPLACE) // 使用 REPLACE 替换冲突
    Object insertRecentAction(@NotNull TrainDayRecentActionModel action, @NotNull InsertActionContinuation continuation);

    // 根据 ID 获取未完成的最近动作
    @Query("SELECT * FROM train_day_recent_action WHERE id = :id AND isComplete = 0")
    Object getIncompleteRecentAction(@NotNull String id, @NotNull GetActionContinuation continuation);

    // 根据 ID 删除最近动作
    @Query("DELETE FROM train_day_recent_action WHERE id = :id")
    Object deleteRecentAction(@NotNull String id, @NotNull DeleteActionContinuation continuation);

    // 根据 ID 更新最近动作是否完成
    @Query("UPDATE train_day_recent_action SET isComplete = 1 WHERE id = :id")
    Object updateRecentActionComplete(@NotNull String id, @NotNull UpdateCompleteContinuation continuation);
}
