/*
 * Draws a flat progress bar: a rounded track covering the whole view, and over it a rounded fill
 * from the left edge whose width follows progress. Assigning progress schedules a redraw, and
 * onSizeChanged keeps the track rectangle matched to the view size.
 */
package com.galsatro.forlazy.fa.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galsatro.forlazy.base.extention.dpToPx

class CustomSplashProgressBar
constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    val progressPaint = Paint().apply {
        color = Color.parseColor("#FF43FFDD")
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }

    val backgroundPaint = Paint().apply {
        color = Color.parseColor("#4DFFFFFF")
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    // Read as a percentage of the width; the setter invalidates, so every assignment repaints.
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(bounds, 6.dpToPx(), 6.dpToPx(), backgroundPaint)
        // Example: progress 50 on a 400 px wide view gives a 200 px fill spanning the full height.
        val progressWidth = (progress / 100) * width
        val progressBounds = RectF(0f, 0f, progressWidth, height.toFloat())
        canvas.drawRoundRect(progressBounds, 6.dpToPx(), 6.dpToPx(), progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
    }
}
