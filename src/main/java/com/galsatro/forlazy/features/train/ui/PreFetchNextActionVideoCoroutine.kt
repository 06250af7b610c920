/*
 * Warms the media cache with the low-quality video of the first step of the next action in the
 * current training day.
 */
package com.galsatro.forlazy.features.train.ui

import com.galsatro.forlazy.features.train.controller.MediaCache
import com.galsatro.forlazy.features.train.controller.TrainState

internal class PreFetchNextActionVideoCoroutine(private val activity: TrainActionActivity) {

    suspend operator fun invoke() {
        val nextActionIndex = TrainState.dayIndex + 1
        // When dayIndex points at the last action, getOrNull returns null and the URL becomes
        // empty, so nothing is fetched.
        val action = TrainState.day.actions.getOrNull(nextActionIndex)
        val nextVideoUrl = action?.steps?.firstOrNull()?.videoLowUrl.orEmpty()

        if (nextVideoUrl.isNotEmpty()) {

            val prefetchNextSuccess = MediaCache.prefetch(activity, nextVideoUrl)

            // If prefetch reports failure, the video is cached instead with a no-op listener.
            if (!prefetchNextSuccess) {
                MediaCache.cacheWithListener(activity, nextVideoUrl) { }
            }
        }
    }
}
