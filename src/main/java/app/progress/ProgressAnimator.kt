package app.progress

import android.animation.ValueAnimator
import android.content.Context

/**
 * The level quiz's question timer. The screen builds a ValueAnimator from [startValue] to
 * [endValue] over [duration] for each question, keeps it in [animator], and each animated value
 * reaches [callback]. [pauseAnimator] holds the timer while an answer is handled.
 */
class ProgressAnimator(
    val context: Context,
    val callback: (Float) -> Unit,
) {
    val startValue: Float = 0f
    val endValue: Float = 1f
    val duration: Long = 15_000L
    var animator: ValueAnimator? = null

    fun pauseAnimator() {
        animator?.pause()
    }
}
