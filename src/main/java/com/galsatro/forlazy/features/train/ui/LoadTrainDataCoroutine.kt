/*
 * Starts a sync of the activity's selected plan day through TrainRepository, using the app base
 * URL and a retry count of zero.
 */
package com.galsatro.forlazy.features.train.ui

import com.galsatro.forlazy.features.train.repository.TrainRepository
import app.ui.util.UrlUtils

class LoadTrainDataCoroutine(private val activity: TrainIntroActivity) {
    suspend fun run() {
        // dayIndex must be a valid index into days; todayNow is defaultDuration for multiple-train
        // plans or when coach or authorId is null, otherwise authorId.
        TrainRepository.launchDaySync(
            activity.planModel().days[activity.dayIndex()],
            activity.planModel(),
            UrlUtils.getBaseUrl(),
            todayNow = if (activity.isMultipleTrain()) TrainIntroActivity.defaultDuration else activity.planModel().coach?.authorId ?: TrainIntroActivity.defaultDuration, retryCount = 0)
    }
}
