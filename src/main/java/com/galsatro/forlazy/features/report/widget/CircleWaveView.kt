/*
 * Draws the inherited wave clipped to a circle, then paints a ring and a fill circle on top. Ring
 * colour, fill colour and ring width come from optional XML attributes and are copied into the two
 * paints once, at construction. setProgress restyles the wave and stores the level, and the next
 * onDraw clips that wave to the inscribed circle.
 */
package com.galsatro.forlazy.features.report.widget

import com.galsatro.forlazy.features.report.`R$styleable`
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.galsatro.forlazy.R
import kotlin.math.min

class CircleWaveView(context: Context, attrs: AttributeSet?) : WaveLevelSetter(context, attrs, 0) {

    private var strokeColor = Color.WHITE
    private var strokeWidth = 20f
    private var fillColor = 0
    private val clipPath = Path()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        if (attrs != null) {
            // Attribute index 0 is the ring colour (white by default), 2 the fill colour (0,
            // transparent, by default) and 1 the ring width (20 px by default).
            val ta = context.obtainStyledAttributes(attrs, `R$styleable`.switchAttrs)
            strokeColor = ta.getColor(0, Color.WHITE)
            fillColor =
                ta.getColor(2, fillColor)
            strokeWidth = ta.getDimension(1, strokeWidth)
            ta.recycle()
        }

        strokePaint.apply {
            style = Paint.Style.STROKE
            color = strokeColor
            // Inside apply the bare name would be the Paint's own strokeWidth, so the view's field
            // is reached through the label.
            strokeWidth = this@CircleWaveView.strokeWidth
        }

        fillPaint.apply {
            style = Paint.Style.FILL
            color = fillColor
        }
    }

    fun setProgress(progress: Float) {
        primaryWaveColor = context.getColor(R.color.white_2)
        primaryWavePaint.color = primaryWaveColor
        secondaryWaveColor = context.getColor(R.color.white_1)
        secondaryWavePaint.color = secondaryWaveColor
        borderWidth = 0
        borderColor = 0
        shapeType = WaveLevelSetter.WaveShape.RECT
        levelRatio = progress
        // Rebuild for the current size, then redraw
        onSizeChanged(viewWidth, viewHeight, viewWidth, viewHeight)
        showWave = true
        // Only an exact 0f counts as an empty level.
        isEmptyLevel = (levelRatio == 0f)
        needsRefresh = true
        this.postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 2f
        clipPath.apply {
            reset()
            addCircle(cx, cy, radius, Path.Direction.CW)
        }
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
        // The ring is inset by half its width so its outer edge meets the clip circle: a 200x100
        // view has radius 50, so a 20 px ring is drawn at radius 40 and covers 30 to 50.
        canvas.drawCircle(cx, cy, radius - strokeWidth / 2, strokePaint)
        // This is drawn after the ring at full radius, so any non-transparent fill colour covers
        // both the ring and the wave.
        canvas.drawCircle(cx, cy, radius, fillPaint)
    }
}
