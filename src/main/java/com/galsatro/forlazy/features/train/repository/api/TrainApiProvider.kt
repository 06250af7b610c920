package com.galsatro.forlazy.features.train.repository.api

/**
 * The training-plan service that TrainApiSingletons builds on first use.
 */
object TrainApiProvider {
    val api: TrainingPlanApi
        get() = TrainApiSingletons.localDbLazy.value as TrainingPlanApi
}
