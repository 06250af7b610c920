package com.galsatro.forlazy.features.report.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * A water level drawn as two moving sine waves: [levelRatio] is the filled part of the height, 0
 * empty and 1 full. While [showWave] is set and the view is not [isPaused], the waves move one step
 * every [frameDelay] ms.
 */
open class WaveLevelSetter(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    enum class WaveShape { CIRCLE, RECT }

    var primaryWaveColor = Color.parseColor("#4007C7F1")
    var secondaryWaveColor = Color.parseColor("#8007C7F1")
    val primaryWavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = primaryWaveColor }
    val secondaryWavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = secondaryWaveColor }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    var borderWidth = 0
    var borderColor = 0
    var shapeType = WaveShape.CIRCLE

    var levelRatio = 0f
    var viewWidth = 0
    var viewHeight = 0
    var showWave = false
    var isEmptyLevel = true
    var needsRefresh = false

    var isPaused = false
    var isRising = false
    var isFalling = false
    val maxLevel = 100f
    var currentLevel = 0f
    val frameDelay = 30L
    private var phase = 0f
    private val wavePath = Path()
    private var animator: ValueAnimator? = null

    /** The level as the water screen reads and pins it; the same value as [levelRatio]. */
    var num: Float
        get() = levelRatio
        set(value) = setWaterLevel(value)

    fun setWaterLevel(level: Float) {
        animator?.cancel()
        applyLevel(level)
    }

    private fun applyLevel(level: Float) {
        levelRatio = level.coerceIn(0f, 1f)
        isEmptyLevel = levelRatio == 0f
        showWave = true
        needsRefresh = true
        postInvalidate()
    }

    fun updateProgress(progress: Float) = animateToLevel(progress)

    fun animateToLevel(level: Float) {
        animator?.cancel()
        val target = level.coerceIn(0f, 1f)
        isRising = target > levelRatio
        isFalling = target < levelRatio
        animator = ValueAnimator.ofFloat(levelRatio, target).apply {
            duration = 600L
            addUpdateListener { applyLevel(it.animatedValue as Float) }
            start()
        }
    }

    /** The goal is already reached: the level drops and fills up to the top again. */
    fun playFullAnimation() {
        animator?.cancel()
        levelRatio = 0f
        animateToLevel(1f)
    }

    fun resetWave() {
        animator?.cancel()
        currentLevel = 0f
        isRising = false
        isFalling = false
        setWaterLevel(0f)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!showWave || isEmptyLevel || viewWidth == 0) return
        val surface = viewHeight * (1f - levelRatio)
        drawWave(canvas, surface, phase + PI.toFloat(), secondaryWavePaint)
        drawWave(canvas, surface, phase, primaryWavePaint)
        if (borderWidth > 0) {
            borderPaint.strokeWidth = borderWidth.toFloat()
            borderPaint.color = borderColor
            canvas.drawRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), borderPaint)
        }
        if (!isPaused) {
            phase += 0.15f
            postInvalidateDelayed(frameDelay)
        }
        needsRefresh = false
    }

    private fun drawWave(canvas: Canvas, surface: Float, shift: Float, paint: Paint) {
        val amplitude = if (levelRatio >= 1f) 0f else viewHeight * 0.03f
        wavePath.reset()
        wavePath.moveTo(0f, viewHeight.toFloat())
        var x = 0
        while (x <= viewWidth) {
            val y = surface + amplitude * sin(2 * PI * x / viewWidth + shift).toFloat()
            wavePath.lineTo(x.toFloat(), y)
            x += 4
        }
        wavePath.lineTo(viewWidth.toFloat(), viewHeight.toFloat())
        wavePath.close()
        canvas.drawPath(wavePath, paint)
    }
}
