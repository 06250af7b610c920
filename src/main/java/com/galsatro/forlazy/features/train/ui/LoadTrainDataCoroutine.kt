package com.galsatro.forlazy.features.train.ui

import com.galsatro.forlazy.features.train.repository.TrainRepository
import app.ui.util.UrlUtils

class LoadTrainDataCoroutine(private val activity: TrainIntroActivity) {
    suspend fun run() {
        // Multi-train always passes defaultDuration. Otherwise the coach's authorId is passed, or
        // defaultDuration when the coach or its id is null.
        TrainRepository.launchDaySync(
            activity.plan.days[activity.dayIndex],
            activity.plan,
            UrlUtils.getBaseUrl(),
            if (activity.isMultipleTrain) TrainIntroActivity.defaultDuration else activity.plan.coach?.authorId ?: TrainIntroActivity.defaultDuration, 0)
    }
}
