package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View

class PauseClickListener(
    val target: View,
    val activity: TrainActionActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tag holds the time of the last handled click; ignore clicks within 500 ms of it
        val last = target.getTag(101010111) as? Long ?: 0L
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return
        }
        activity.viewModel.audioPlayer().play("takerest.mp3")
        // Clears every pending callback on uiHandler, queued refreshes included, before cancelling
        // the extra timer, so none of them runs after the switch.
        activity.uiHandler.removeCallbacksAndMessages(null)
        activity.timerExtra.cancel()
        activity.switchToGoingLayout()
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
