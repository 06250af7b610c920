/*
 * Hands a filtered, sorted plan list from a coroutine to blocking readers. syncPlans fills the
 * shared list and notifies waiters under its monitor, then starts a day sync for each plan's first
 * day. It then sets plansSynced and notifies again, so readers still blocked on an empty list are
 * released.
 */
package com.galsatro.forlazy.features.train.viewmodel

import com.galsatro.forlazy.features.report.activity.SortComparator
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.repository.TrainPlanStub
import com.galsatro.forlazy.features.train.repository.TrainRepository
import app.ui.util.UrlUtils

object TrainPlanSync {
    var plansSynced = false
    val planLock = TrainPlanStub()
    val pendingPlans: ArrayList<TrainPlanModel> = ArrayList()
    val excludedPlanIds =
            listOf(
                    "280002",
                    "280003"
            )
    suspend fun syncPlans(plans: List<TrainPlanModel>) {
        synchronized(pendingPlans) {
        pendingPlans.clear()
        pendingPlans.addAll(
                plans
                        .filter { it.days.isNotEmpty() && it.days.size > 1 }
                        .filterNot { it.planId in excludedPlanIds }
                        .sortedWith(SortComparator(1))
        )
            (pendingPlans as java.lang.Object).notifyAll()
        }
        try {
            // This loops over all input plans, not only the queued ones, and the first throw ends
            // the loop.
            for (plan in plans) {
                plan.days.firstOrNull()?.let { firstDay ->
                    TrainRepository.launchDaySync(firstDay, plan, UrlUtils.getBaseUrl())
                }
            }
        } catch (err: Throwable) {
            // Sync failures are ignored; the remaining plans are skipped.
        }
        synchronized(pendingPlans) {
            plansSynced = true
            (pendingPlans as java.lang.Object).notifyAll()
        }
    }

    // Waits until syncPlans has filled the list.
    @JvmStatic
    fun awaitPendingPlans(): ArrayList<TrainPlanModel> {
        var plans: ArrayList<TrainPlanModel>
        // Waits on the shared list's lock and returns a copy taken under that lock.
        synchronized(pendingPlans) {
            // The loop re-checks after each wakeup, so an empty copy is returned only once
            // plansSynced is true.
            while (pendingPlans.isEmpty() && !plansSynced) {
                (pendingPlans as java.lang.Object).wait()
            }
            plans = ArrayList(pendingPlans)
        }
        return plans
    }


}
