package app.dispatch3

import android.animation.ValueAnimator
import android.view.View
import com.galsatro.forlazy.features.recipe.module.widget.RecipeCircularProgress
import com.galsatro.forlazy.framework.widgetui.CircularProgressBar
import effects.EffectLayout
import progressview.ArcProgressView

/**
 * The mode decides which view type target is cast to. A target that doesn't match its mode throws
 * ClassCastException on the first frame.
 */
class CircularProgressAnimator(
    val target: View,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> CircularProgressBar.onProgressUpdate(target as CircularProgressBar, animation)
            1 -> {
                val progressView = target as ArcProgressView
                // The animator must produce Float values (ofFloat), or this cast fails.
                progressView.sweepProgress =
                    (animation.animatedValue as Float)
                progressView.postInvalidateOnAnimation()
            }

            2 -> {
                val fadingView = target as EffectLayout.FadingView
                // Inverts progress so the fade runs from 1 down to 0, e.g. fraction 0.25 gives
                // 0.75.
                fadingView.fadeFraction = 1.0f - animation.animatedFraction
                fadingView.postInvalidateOnAnimation()
            }

            else -> RecipeCircularProgress.onProgressUpdate(target as RecipeCircularProgress, animation)
        }
    }
}
