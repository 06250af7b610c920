package com.galsatro.forlazy.features.train.ui

import analytics.EventLogger
import android.os.SystemClock
import android.view.View
import android.widget.ImageView

class FollowClickListener(
    val target: ImageView,
    val activity: TrainActionActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tag holds the time of the last handled click; ignore clicks within 500 ms of it
        val last = target.getTag(101010111) as? Long ?: 0L
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return
        }
        EventLogger.logBehavior("workoutlist_followpage_xclick", null)
        activity.handleBackClick()
        // Stamped only after a handled click, so taps ignored by the check don't extend the 500 ms
        // window.
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
