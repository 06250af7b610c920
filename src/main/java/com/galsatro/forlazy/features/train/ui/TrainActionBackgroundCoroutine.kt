/*
 * Saves the action activity's recent action when invoked.
 */
package com.galsatro.forlazy.features.train.ui

internal class TrainActionBackgroundCoroutine(private val activity: TrainActionActivity) {

    suspend operator fun invoke() {
        activity.saveRecentAction()
    }
}
