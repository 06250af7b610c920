/*
 * A debounced retry handler: a tap puts the training intro screen back into its loading state and
 * then starts loading the data again.
 */
package com.galsatro.forlazy.features.train.ui

import android.os.SystemClock
import android.view.View

class LoadingClickListener(
    private val target: View,
    private val activity: TrainIntroActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - ((target.getTag(101010111) as? Long)
                ?: 0L) < 500L
        ) return
        activity.setLoadState(TrainIntroActivity.ViewState.LOADING)
        activity.loadData()
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
