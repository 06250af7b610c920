package com.galsatro.forlazy.features.train.controller

import kotlinx.coroutines.delay

/**
 * Waits two seconds, then sets the holder's active flag to true.
 */
internal suspend fun disableRateDialog(holder: CoroutineJobHolder) {
    delay(2_000L)
    holder.active = true
}
