/*
 * Clips its child views to a rectangle whose top two corners can be rounded while the bottom
 * corners stay square. onSizeChanged builds the clip path from the current size and radii, and
 * dispatchDraw applies it around the children's drawing.
 */
package com.galsatro.forlazy.features.recipe.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class IndependentCornersFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f

    private val clipPath = Path()
    private val bounds = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()

        // Radii are given as x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        val radii = floatArrayOf(
            topLeftRadius, topLeftRadius, // Top-left corner
            topRightRadius, topRightRadius, // Top-right corner
            0f, 0f, // Bottom-right corner (no radius)
            0f, 0f  // Bottom-left corner (no radius)
        )
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        clipPath.close()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Restoring to the saved count removes the clip, so it does not affect drawing that comes
        // after the children.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
