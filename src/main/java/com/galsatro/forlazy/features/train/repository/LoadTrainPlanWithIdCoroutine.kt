/*
 * Fetches one training plan by id from the local database and attaches its stored days, returning
 * null when no plan matches.
 */
package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.model.TrainPlanModel

suspend fun loadTrainPlanWithIdCoroutine(planId: String): TrainPlanModel? {
    return TrainLocalDBApi.planDao().getPlanById(planId)?.also { plan ->
        val cacheDays = TrainLocalDBApi.dayDao().getDaysByPlanId(plan.planId)
        plan.days = cacheDays.toMutableList()
    }
}
