/*
 * Declares the Room queries for the train_plan table: reading every plan, reading one by planId,
 * inserting one plan or a list, and deleting by planId. Each method takes a continuation and
 * returns Object, which carries either the result or the coroutine suspension marker.
 */
package com.galsatro.forlazy.features.train.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.galsatro.forlazy.features.train.model.TrainPlanModel;
import com.galsatro.forlazy.features.train.repository.InsertPlanContinuation;
import com.galsatro.forlazy.features.train.repository.InsertSingleTrainPlanCoroutine;
import com.galsatro.forlazy.features.train.repository.LoadTrainPlanWithIdCoroutine;
import com.galsatro.forlazy.features.train.repository.LoadTrainPlansCoroutine;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

@Dao
public interface TrainPlanDao {

    @Query("SELECT * FROM train_plan")
    Object getAllPlans(@NotNull final LoadTrainPlansCoroutine $cont);


    @Query("SELECT * FROM train_plan WHERE planId = :planId")
    Object getPlanById(@NotNull final String planId, @NotNull final LoadTrainPlanWithIdCoroutine $cont);


    /**
     * onConflict 1 is Room's REPLACE strategy, so inserting a plan whose key already exists
     * overwrites that row. This matches the INSERT OR REPLACE text in the implementation's
     * adapter.
     */
    @Insert(onConflict = 1)
    Object insertPlan(@NotNull final TrainPlanModel plan, @NotNull final InsertSingleTrainPlanCoroutine $completion);


    /**
     * The list insert uses the same replace strategy for each plan in the list.
     */
    @Insert(onConflict = 1)
    Object insertPlans(@NotNull final List<TrainPlanModel> plans, @NotNull final InsertPlanContinuation $cont);


    @Query("DELETE FROM train_plan WHERE planId = :planId")
    Object deletePlanById(@NotNull final String planId, @NotNull final ContinuationImpl $cont);

}
