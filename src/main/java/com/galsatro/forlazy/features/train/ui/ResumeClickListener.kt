package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View

class ResumeClickListener(
    val target: View,
    val activity: TrainActionActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tag holds the time of the last handled click; ignore clicks within 500 ms of it
        val last = target.getTag(101010111) as? Long ?: 0L
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return
        }
        // A handled click starts the rest period; the timestamp is set after it returns.
        activity.startRest()
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
