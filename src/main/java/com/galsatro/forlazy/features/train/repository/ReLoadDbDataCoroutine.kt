/*
 * Rereads all plans from the local database and passes them to TrainPlanSync.
 */
package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync

suspend fun reLoadDbDataCoroutine() {
    val plans = TrainLocalDBApi.loadTrainPlans()
    TrainPlanSync.syncPlans(plans)
}
