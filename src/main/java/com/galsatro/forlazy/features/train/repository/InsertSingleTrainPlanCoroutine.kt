/*
 * Writes a plan and its days to the database on the IO dispatcher, then returns the plan read back
 * by id or the given plan. A plan cached before the insert becomes TrainLocalDBApi.plans before
 * reconcileActionStates runs.
 */
package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.model.TrainPlanModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 插入单个训练计划到数据库的挂起函数
 * @param plan 训练计划模型
 * @return 插入后重新加载的训练计划，未找到时返回传入的计划
 */
class InsertSingleTrainPlanCoroutine(private val plan: TrainPlanModel) {

    /**
     * 执行插入操作的挂起函数
     * 该函数在IO线程中执行数据库插入操作
     */
    suspend operator fun invoke(): TrainPlanModel = withContext(Dispatchers.IO) {
        // 在IO线程中加载指定ID的训练计划
        val cachedPlan = loadTrainPlanWithIdCoroutine(plan.planId)

        // 将训练计划插入到数据库中
        TrainLocalDBApi.planDao().insertPlan(plan)
        TrainLocalDBApi.dayDao().insertDays(plan.days)

        if (cachedPlan != null) {
            // 更新内存缓存中的相关数据
            TrainLocalDBApi.plans = listOf(cachedPlan)
            TrainLocalDBApi.reconcileActionStates()
        }

        //返回插入后的训练计划
        loadTrainPlanWithIdCoroutine(plan.planId) ?: plan
    }
}
