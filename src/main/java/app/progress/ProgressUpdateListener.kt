package app.progress

import android.animation.ValueAnimator

/**
 * Hands each animated value of a [ProgressAnimator]'s animator to its callback (kind 0, the only
 * one its callers use).
 */
class ProgressUpdateListener(
    val progress: ProgressAnimator,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        progress.callback(animation.animatedValue as Float)
    }
}
