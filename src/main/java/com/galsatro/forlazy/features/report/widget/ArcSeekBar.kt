package com.galsatro.forlazy.features.report.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The weight card's goal arc: a 240-degree track, opening at the bottom, filled in proportion to
 * [progress] of [max] with the colours given to [setProgressColor].
 */
class ArcSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface ArcSeekBarListener {
        fun onProgressChanged(seekBar: ArcSeekBar, progress: Int) {}
    }

    private var listener: ArcSeekBarListener? = null
    private var colors = intArrayOf(Color.parseColor("#1DE893"), Color.parseColor("#07C7F1"))
    private val arcBounds = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            listener?.onProgressChanged(this, value)
            invalidate()
        }

    fun setProgressColor(vararg progressColors: Int) {
        colors = progressColors
        progressPaint.shader = null
        invalidate()
    }

    fun setOnChangeListener(listener: ArcSeekBarListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = min(width, height) * 0.08f
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        val size = min(width, height) - stroke
        arcBounds.set((width - size) / 2f, (height - size) / 2f, (width + size) / 2f, (height + size) / 2f)
        if (progressPaint.shader == null && colors.size > 1) {
            progressPaint.shader = LinearGradient(arcBounds.left, 0f, arcBounds.right, 0f, colors, null, Shader.TileMode.CLAMP)
        } else if (colors.size == 1) {
            progressPaint.color = colors[0]
        }
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP, false, trackPaint)
        val fraction = if (max <= 0) 0f else (progress.toFloat() / max).coerceIn(0f, 1f)
        if (fraction > 0f) canvas.drawArc(arcBounds, START_ANGLE, SWEEP * fraction, false, progressPaint)
    }

    private companion object {
        const val START_ANGLE = 150f
        const val SWEEP = 240f
    }
}
