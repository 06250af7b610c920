/*
 * Handles a tap that adds 30 seconds to the rest countdown, ignoring repeat taps within 500 ms. It
 * stops pending UI callbacks and the extra timer, then animates the rest-time text from the
 * seconds left to 30 more over one second. Each frame goes to ProgressTextUpdater through
 * AnimationUpdateDispatcher. When the animation ends, TimerTickAction extends the timer.
 */
package com.galsatro.forlazy.features.train.ui

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.dispatch3.AnimationUpdateDispatcher
import app.ui.util.AnimationEndCallbackListener
import app.ui.util.ProgressFormatUtils
import kotlin.math.roundToInt

class AnimateProgressClickListener(
    val target: View,
    val activity: TrainActionActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tag holds the time of the last handled click; ignore clicks within 500 ms of it
        val last = target.getTag(101010111) as? Long ?: 0L
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return
        }
        // These run before the isAnimating check, so the countdown stops even when an animation is
        // already running.
        activity.uiHandler.removeCallbacksAndMessages(null)
        activity.timerExtra.cancel()
        // Remaining milliseconds become rounded whole seconds: 12400 gives 12.4, rounded to 12, so
        // the end value is 42.
        val currentProgress = (activity.timerExtra.remainingMillis / 1000).roundToInt()
        val targetProgress = 30 + currentProgress
        val progressUpdater = ProgressTextUpdater(activity)
        val restTick = TimerTickAction(activity)
        // Only one progress animation runs at a time
        if (!ProgressFormatUtils.isAnimating) {
            ProgressFormatUtils.isAnimating = true
            val animator = ValueAnimator.ofInt(currentProgress, targetProgress)
            animator.duration = 1000L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener(AnimationUpdateDispatcher(progressUpdater, 3))
            animator.addListener(AnimationEndCallbackListener(restTick))
            animator.start()
        }
        target.setTag(101010111, SystemClock.elapsedRealtime())
    }
}
