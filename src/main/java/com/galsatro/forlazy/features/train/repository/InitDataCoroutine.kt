/*
 * Puts the cached plans into TrainLocalDBApi.plans and re-syncs day data when needed. It then
 * reloads the plans, may delete plan 280007, and passes the remaining list to TrainPlanSync.
 */
package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 初始化数据的挂起函数
 * 本类负责从本地加载训练计划，并根据需要同步数据
 * 无参数，无返回值
 */
class InitDataCoroutine {

    /**
     * 执行数据初始化操作的挂起函数
     */
    suspend operator fun invoke() {
        // 从本地加载现有的训练计划
        val existingPlans = TrainLocalDBApi.loadTrainPlans()
        TrainLocalDBApi.plans = existingPlans
        var existingPlanFlag = false
        if (existingPlans.isNotEmpty()) {
            // 遍历所有天和动作，检查actionId是否为空
            loopDayActions@ for (day in existingPlans.first().days) {
                for (action in day.actions) {
                    if (action.actionId.isNotEmpty()) {
                        if (!TrainLocalDBApi.flag) {
                            existingPlanFlag = true
                        }
                        break@loopDayActions
                    }
                }
            }
        }
        // Runs when the list is empty, when no action in the first plan has an actionId, or when
        // TrainLocalDBApi.flag is true.
        if (!existingPlanFlag) {
            TrainLocalDBApi.syncDays(existingPlans)
            TrainLocalDBApi.reLoadDbData()
        }
        // The plans are read again so the list reflects any sync done above.
        var planList = TrainLocalDBApi.loadTrainPlans()
        val planOneFlag = planList.find { it.planId == "280007" }
        if (planOneFlag != null && planOneFlag.days.isNotEmpty()) {
            var largeFlag = false
            planOneFlag.days.forEach { day ->
                if (!(day.itemType == 3 || (day.itemType == 1 && day.position == -1))) {
                    largeFlag = true
                }
            }
            if (!largeFlag) {
                // The delete is launched and not awaited, so the plan is also filtered out of the
                // list at once.
                CoroutineScope(Dispatchers.IO).launch {
                    FilterMenTrainDataCoroutine("280007").invoke()
                }
                planList = planList.filter { it.planId != "280007" }
            }
        }
        // 获取要同步的训练计划列表并进行同步
        val plansToSync = planList
        // 通过 TrainPlanSync 统一处理同步逻辑
        TrainPlanSync.syncPlans(plansToSync)
    }
}
