/*
 * Handles the continue tap on the retain page. It logs an event, sets result 101 and finishes the
 * activity unless the last handled tap was under 500 ms ago.
 */
package com.galsatro.forlazy.features.train.ui

import analytics.EventLogger
import android.os.SystemClock
import android.view.View
import android.widget.TextView

class ContinueClickListener(
    private val textView: TextView,
    private val activity: TrainCenterSaveUserActivity,
): View.OnClickListener {

    override fun onClick(v: View?) {
        val tag = textView.getTag(101010111)
        // 防止快速重复点击：距离上次点击不足 500ms 时忽略
        val lastClickTime = (tag as? Long) ?: 0L
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
        EventLogger.logBehavior("workoutlist_retainpage_click_continue", null)
        activity.setResult(101)
        activity.finish()
        // The time is written only after a handled tap, so ignored taps do not extend the 500 ms
        // window.
        textView.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
