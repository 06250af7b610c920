/*
 * Loads the plan from the intent's trainJson extra into the shared TrainIntroActivity.currentPlan.
 * It then saves progress, or shows NETWORK_ERROR when loading returns null.
 */
package com.galsatro.forlazy.features.train.ui

import com.galsatro.forlazy.features.train.repository.TrainLocalDBApi

internal suspend fun TrainIntroActivity.loadTrainPlan() {
    val trainJson = intent.getStringExtra("trainJson") ?: ""
    TrainIntroActivity.currentPlan = TrainLocalDBApi.loadSinglePlan(trainJson)
    if (TrainIntroActivity.currentPlan != null) {
        saveTrainProgress()
    } else {
        setLoadState(TrainIntroActivity.ViewState.NETWORK_ERROR)
    }
}
