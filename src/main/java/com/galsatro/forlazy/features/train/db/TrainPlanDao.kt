package com.galsatro.forlazy.features.train.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galsatro.forlazy.features.train.model.TrainPlanModel

/**
 * The suspend form of TrainPlanDao.java, which the Kotlin callers use; TrainPlanDaoImpl implements
 * it.
 */
@Dao
interface TrainPlanDao {
    @Query("SELECT * FROM train_plan")
    suspend fun getAllPlans(): List<TrainPlanModel>

    @Query("SELECT * FROM train_plan WHERE planId = :planId")
    suspend fun getPlanById(planId: String): TrainPlanModel?

    @Insert(onConflict = 1)
    suspend fun insertPlan(plan: TrainPlanModel): Long

    @Insert(onConflict = 1)
    suspend fun insertPlans(plans: List<TrainPlanModel>): List<Long>

    @Query("DELETE FROM train_plan WHERE planId = :planId")
    suspend fun deletePlanById(planId: String)
}
