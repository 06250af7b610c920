/*
 * A debounced tap handler that asks the activity for the current day's index and jumps the
 * training intro screen to that day's dayType.
 */
package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout

class DayClickListener(
    private val target: FrameLayout,
    private val activity: TrainIntroActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - ((target.getTag(101010111) as? Long)
                ?: 0L) < 500L
        ) return

        val index = activity.findCurrentDayIndex()
        // A negative index leaves the screen where it is, with no jump.
        if (index >= 0) {
            activity.jumpToDay(activity.plan.days[index].dayType)
        }
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
