package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View

class TakeRestClickListener(
    val target: View,
    val activity: TrainActionActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tag holds the time of the last handled click; ignore clicks within 500 ms of it
        val last = target.getTag(101010111) as? Long ?: 0L
        // A missing or non-Long tag reads as 0, so the first tap on this view is handled.
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return
        }
        activity.viewModel.audioPlayer().play("takerest.mp3")
        activity.switchToGoingLayout()
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
