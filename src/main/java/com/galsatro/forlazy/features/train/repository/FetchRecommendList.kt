/*
 * Loads one page of plans from TrainingPlanApi and returns at most limit of them, chosen at
 * random, or an empty list when loading fails.
 */
package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.repository.api.TrainingPlanApi
import kotlin.coroutines.cancellation.CancellationException
import workout.plan.PlanList as TrainPlanModels

class FetchRecommendList(private val limit: Int) {
    suspend fun fetch(): List<TrainPlanModels.Plan> {
        try {
            val listPlans = TrainingPlanApi.loadPlanPage(1, 20, true)
            // With 20 plans and a limit of 5, five random plans are returned; if the limit is 20
            // or more, the page comes back in its original order.
            return if (listPlans.size > limit) {
                listPlans.toMutableList().apply { shuffle() }.take(limit)
            } else {
                listPlans
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; any other error is printed
            // and the method returns the empty list.
            if (throwable is CancellationException) throw throwable
            throwable.printStackTrace()
        }
        return listOf()
    }
}
