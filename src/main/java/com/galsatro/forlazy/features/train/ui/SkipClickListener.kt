/*
 * Handles a skip tap, ignoring repeats within 500 ms. It steps TrainState.dayIndex back by one,
 * refreshes progress, restarts the going timer from its remaining time and shows the going layout.
 */
package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View
import com.galsatro.forlazy.features.train.controller.TrainState

class SkipClickListener(
    val target: View,
    val activity: TrainActionActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tag holds the time of the last handled click; ignore clicks within 500 ms of it
        val last = target.getTag(101010111) as? Long ?: 0L
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return
        }
        val dayIndex = TrainState.dayIndex
        // The index never goes below zero: 0 stays 0, while 3 becomes 2.
        if (dayIndex > 0) {
            TrainState.dayIndex = dayIndex - 1
        }
        activity.updateProgress()
        activity.timerGoing.start(activity.timerGoing.remainingMillis)
        activity.switchToGoingLayout()
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
