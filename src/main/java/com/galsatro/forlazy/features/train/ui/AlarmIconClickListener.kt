/*
 * Handles a tap on the alarm icon of the training intro screen: after a 500 ms debounce it logs a
 * behavior event and asks the shared ad launcher to open the alarm page.
 */
package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import analytics.EventLogger
import launcher.AdLauncherHolder

class AlarmIconClickListener(
    private val target: FrameLayout,
    private val activity: TrainIntroActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - ((target.getTag(101010111) as? Long)
                ?: 0L) < 500L
        ) return
        EventLogger.logBehavior("workoutlist_alarmpage", "icon")
        AdLauncherHolder.Companion.getInstance().openAlarmPage(activity)
        // The time is stored only after a handled tap, so ignored taps do not extend the window.
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
