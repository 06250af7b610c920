package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View
import android.widget.TextView

/**
 * Opens the activity's action dialog on tap, dropping taps that come within 500 ms of the previous
 * handled one.
 */
class TrainActionClickListener(
    private val textView: TextView,
    private val activity: TrainActionActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val tag = textView.getTag(101010111)
        // 防止快速重复点击：距离上次点击不足 500ms 时忽略
        val lastClickTime = (tag as? Long) ?: 0L
        // Example: a stored time of 10000 and a tap at 10300 give 300, which is dropped, while a
        // tap at 10600 passes. With no tag, the cast yields 0.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
        activity.showActionDialog()
        textView.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
