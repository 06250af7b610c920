package com.galsatro.forlazy.features.quiz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.withSave

/**
 * The path is built only in onSizeChanged, so radius changes show after the next size change.
 * topCornerRadius rounds both top corners, and bottomCornerRadius rounds both bottom corners.
 */
class IndependentCornersFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val clipPath = Path()
    private val bounds = RectF()
    var topCornerRadius: Float = 0f
    var bottomCornerRadius: Float = 0f

    override fun dispatchDraw(canvas: Canvas) {
        // withSave restores the canvas after the children draw, so the clip does not spread to
        // later drawing.
        canvas.withSave {
            clipPath(clipPath)
            super.dispatchDraw(this)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        bounds.set(0f, 0f, w.toFloat(), h.toFloat())

        clipPath.reset()
        clipPath.addRoundRect(
            bounds, floatArrayOf(
                topCornerRadius, topCornerRadius, // top-left
                topCornerRadius, topCornerRadius, // top-right
                bottomCornerRadius, bottomCornerRadius, // bottom-right
                bottomCornerRadius, bottomCornerRadius  // bottom-left
            ), Path.Direction.CW
        )
        clipPath.close()
    }
}
