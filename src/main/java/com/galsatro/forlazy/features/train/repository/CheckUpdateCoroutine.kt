/*
 * Runs an incremental plan update. The stored version is raised to the newest cached updateTime
 * and sent with the request. It is then raised again from the version of any returned plans, which
 * are rewritten locally. Exceptions are printed and returned as a failed Result.
 */
package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.repository.api.TrainApiProvider
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import workout.plan.PlanList

object CheckUpdateCoroutine {
    suspend fun run(): Result<Unit> = runCatching {
        // 读取当前已缓存的计划列表，用于同步本地记录的版本
        val cachedPlans = TrainLocalDBApi.loadTrainPlans()

        // 计算最新更新时间
        val newestUpdate = cachedPlans.maxOfOrNull { it.updateTime } ?: 0L

        // 如果比记录的大，更新
        if (newestUpdate > TrainLocalDBApi.versionPref.storedValue) {
            // The stored version only rises: stored 100 with a newest cached 120 becomes 120,
            // while a cached 90 leaves 100.
            TrainLocalDBApi.versionPref.storedValue = newestUpdate
        }

        // 默认下载
        val response = TrainApiProvider.api.fetchIncrementalPlans(
            mapOf(
                // 库版本
                "libv" to "2",
                "version" to TrainLocalDBApi.versionPref.storedValue.toString(),
            )
        )

        // 获取增量更新数据
        var newestPlans = response.data as PlanList?

        // 检查是否需要更新
        val needUpdate = newestPlans?.isNotEmpty() ?: false

        // A null or empty response skips the local write but still passes the cached plans on.
        if (needUpdate) {
            // 计算新计划列表的最新更新时间
            val newUpdateTime = newestPlans!!.maxOfOrNull { it.version } ?: 0L

            // 判断是否需要更新存储的 updateTime
            if (newUpdateTime > TrainLocalDBApi.versionPref.storedValue) {
                TrainLocalDBApi.versionPref.storedValue = newUpdateTime
            }

            // Rows of the returned plans are deleted before syncPlanList writes them again.
            TrainLocalDBApi.deletePlans(newestPlans)

            TrainPlanMapper.loadFirstDayActions()

            TrainLocalDBApi.syncPlanList(newestPlans)
        }

        // 同步全局信息
        TrainPlanSync.syncPlans(TrainLocalDBApi.loadTrainPlans())
    }.onFailure {
        it.printStackTrace()
    }
}
