/*
 * A debounced tap handler for an image button that opens the activity's calendar dialog. A tap
 * less than 500 ms after the last handled tap is ignored.
 */
package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View
import android.widget.ImageView

class ImageButtonAltClickListener(
    private val target: ImageView,
    private val activity: TrainIntroActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - ((target.getTag(101010111) as? Long)
                ?: 0L) < 500L
        ) return
        activity.showCalendarDialog()
        // The time lives in the target view's tag, so the debounce is tracked per view.
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
