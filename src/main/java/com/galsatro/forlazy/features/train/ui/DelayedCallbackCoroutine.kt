/*
 * Counts quit-dialog events on the activity and, on exactly the second one, waits 300 ms and then
 * runs Lock2's unlock action if one is set.
 */
package com.galsatro.forlazy.features.train.ui

import crypto.fips.Lock2
import kotlinx.coroutines.delay

class DelayedCallbackCoroutine(private val activity: TrainIntroActivity) {
    suspend fun run() {
        activity.trainQuitDialogEventReceiveCount += 1
        // Only the second event continues, because the counter keeps growing and the third and
        // later calls return here.
        if (activity.trainQuitDialogEventReceiveCount != 2) {
            return
        }

        delay(300L)

        Lock2.unlockAction?.invoke()
    }
}
