/*
 * Applies each ValueAnimator frame to one target, with mode choosing how. A Float frame sets a
 * ripple view's radius, and an Int frame feeds a progress text updater or sets a frame layout's
 * height. Modes 1 and 2 do nothing.
 */
package app.dispatch3

import android.animation.ValueAnimator
import android.widget.FrameLayout
import com.galsatro.forlazy.features.train.ui.ProgressTextUpdater
import com.galsatro.forlazy.framework.widgetui.RippleTextView

class AnimationUpdateDispatcher(
    val target: Any,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val i = RippleTextView.DEFAULT_STYLE
                ((animation.animatedValue as Float)).also {
                    (target as RippleTextView).currentRadius = it
                    // Without the redraw the new radius would not show.
                    target.invalidate()
                }
            }

            // 1: a progress library's arc view (ArcProgressView), 2: material's text field end icon
            // (textfield.b_2): library views' own animations, which nothing in the app starts.
            1, 2 -> Unit

            3 -> {
                ((animation.animatedValue as Int)).also {
                    (target as ProgressTextUpdater).invoke(it)
                }
            }

            else -> {
                (animation.animatedValue as Int).also {
                    (target as FrameLayout).run {
                        // Reassigning layoutParams, rather than only changing height, makes the
                        // view lay out again; every unlisted mode lands here.
                        layoutParams = layoutParams.apply { height = it }
                    }
                }
            }
        }
    }
}
