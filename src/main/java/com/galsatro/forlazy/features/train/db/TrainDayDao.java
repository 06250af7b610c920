/*
 * Declares the suspending queries on the train_day table. Each method takes a Kotlin Continuation
 * and returns its result through it, and TrainDayDaoImpl runs the SQL.
 */
package com.galsatro.forlazy.features.train.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galsatro.forlazy.features.train.model.TrainDayModel;
import com.galsatro.forlazy.features.train.repository.UpdateDaysCoroutine;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

@Dao
public interface TrainDayDao {

    // 根据训练计划 ID 获取所有训练天
    @Query("SELECT * FROM train_day WHERE planId = :planId")
    Object getDaysByPlanId(@NotNull String planId, @NotNull Continuation<? super List<TrainDayModel>> continuation);

    // 插入训练天模型
    @Insert(onConflict = OnConflictStrategy.REPLACE) // 替换冲突
    Object insertDays(@NotNull List<TrainDayModel> days, @NotNull Continuation<? super Unit> continuation);

    // 更新训练天模型
    @Update
    Object updateDays(@NotNull List<TrainDayModel> days, @NotNull Continuation<? super Unit> continuation);

    // 根据 planId 删除所有 TrainDayModel
    @Query("DELETE FROM train_day WHERE planId = :planId")
    Object deleteDaysByPlanId(@NotNull String planId, @NotNull Continuation<? super Unit> continuation);
}
