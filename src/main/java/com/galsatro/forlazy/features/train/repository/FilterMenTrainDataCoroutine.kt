/*
 * Deletes a plan row and then its day rows by plan id. Any exception is printed and swallowed, and
 * a failing plan delete also skips the day delete.
 */
package com.galsatro.forlazy.features.train.repository

/**
 * 用于过滤男生数据的挂起函数
 * 负责从本地数据库中删除指定的计划以及其关联的天数据。
 *
 * @param targetPlanId 要删除的计划的唯一标识符
 */
class FilterMenTrainDataCoroutine(private val targetPlanId: String) {

    /**
     * 执行删除操作的挂起函数。
     * 捕获异常并打印堆栈。
     */
    suspend operator fun invoke() {
        runCatching {
            // 删除计划
            TrainLocalDBApi.planDao().deletePlanById(targetPlanId)
            // 删除与计划关联的所有天数据
            TrainLocalDBApi.dayDao().deleteDaysByPlanId(targetPlanId)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
