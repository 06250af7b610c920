package app.dispatch3

import android.animation.ValueAnimator
import android.view.View
import com.galsatro.forlazy.features.recipe.module.widget.RecipeCircularProgress
import com.galsatro.forlazy.framework.widgetui.CircularProgressBar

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
            // 1: a progress library's arc view (ArcProgressView), 2: an effects library's fading
            // view (EffectLayout.FadingView): their own animations, which nothing in the app starts.
            1, 2 -> Unit

            else -> (target as RecipeCircularProgress).setProgress(animation.animatedValue as Float)
        }
    }
}
