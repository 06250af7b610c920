package com.galsatro.forlazy.framework.widgetui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The ring that shows a load's progress (the zoom sheet's video): a grey track and an arc of
 * progress percent, with the optional progress text and indicator its callers size and fill.
 */
class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_FLAG = 0

        /** An animator's update: its value is the progress drawn. */
        @JvmStatic
        fun onProgressUpdate(bar: CircularProgressBar, animation: ValueAnimator) {
            bar.progress = animation.animatedValue as Float
        }
    }

    @JvmField
    var progressText: TextView? = null

    @JvmField
    var indicatorView: View? = null

    @JvmField
    var indicatorSize = 0f

    /** 0 to 100; each change redraws the ring. */
    var progress = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    private val strokeWidth = 4f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
        color = Color.parseColor("#FFE0E0E0")
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFD13535")
    }
    private val bounds = RectF()

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(bounds, trackPaint)
        canvas.drawArc(bounds, -90f, progress * 3.6f, false, arcPaint)
    }
}
