/*
 * Loads every stored training plan, attaches each plan's days, and seeds each action's accumulated
 * time and calories from its recorded values.
 */
package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.model.TrainPlanModel

suspend fun loadTrainPlansCoroutine(): List<TrainPlanModel> {
    val plans = TrainLocalDBApi.planDao().getAllPlans()
    plans.forEach { plan ->
        val days = TrainLocalDBApi.dayDao().getDaysByPlanId(plan.planId)
        val daysCache = days.toMutableList()
        daysCache.forEach { day ->
            day.actions.forEach { action ->
                // Accumulated totals that were never set start from the recorded values
                if (action.accumulateRealTime == 0L) {
                    // Example: a stored total of 0 with realTime 300 becomes 300, while a total of
                    // 500 stays 500.
                    action.accumulateRealTime += action.realTime
                }
                // Zero counts as unset, so an action whose real accumulated calories are zero
                // simply takes realCalories.
                if (action.accumulateRealCalories == 0.0) {
                    action.accumulateRealCalories += action.realCalories
                }
            }
        }
        // This runs one day query per plan.
        plan.days = daysCache
    }
    return plans
}
