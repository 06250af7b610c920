/*
 * Draws a horizontal bar as two rounded rectangles: a background that fills the whole view, then a
 * fill whose width is the progress percentage of the view width. Callers pass a value to
 * setProgress, which stores it and requests a redraw, while onSizeChanged keeps the background
 * rectangle matched to the view size.
 */
package com.galsatro.forlazy.features.recipe.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.extention.dpToPxInt

class CustomProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val progressPaint = Paint().apply {
        color = Ktx.app.getColor(2131099782) // Progress color
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }

    val backgroundPaint = Paint().apply {
        color = Ktx.app.getColor(2131099789) // Background color
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val bounds = RectF()
    private var progress: Float = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is rebuilt on every resize so the background always spans the whole view, and
        // onDraw reuses it without allocating.
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the background with rounded corners
        canvas.drawRoundRect(bounds, 6.dpToPxInt().toFloat(), 6.dpToPxInt().toFloat(), backgroundPaint)

        // Draw the progress bar with rounded corners
        val progressWidth = (progress / 100) * width
        // Progress is read as a percentage of the width: at 40 on a 250 px view, the fill is 100
        // px wide.
        val progressRect = RectF(0f, 0f, progressWidth, height.toFloat())
        canvas.drawRoundRect(progressRect, 6.dpToPxInt().toFloat(), 6.dpToPxInt().toFloat(), progressPaint)
    }

    fun setProgress(value: Float) {
        progress = value
        // Values above 100 are held at 100, so the fill cannot run past the right edge.
        if(value > 100) {
            progress = 100f
        }
        // invalidate schedules onDraw so the new width appears.
        invalidate()
    }
}
