/*
 * Loading data here only delegates to saveTrainProgress.
 */
package com.galsatro.forlazy.features.train.ui

internal suspend fun TrainIntroActivity.loadData() {
    saveTrainProgress()
}
