package com.galsatro.forlazy.features.recipe.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.extention.dpToPxInt

/**
 * Ring for one nutrient on the recipe home: a full background circle and an arc from the top,
 * clockwise, covering progress percent of it.
 */
class RecipeCircularProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val stroke = 6.dpToPxInt().toFloat()

    private val backgroundPaint = Paint().apply {
        color = Ktx.app.getColor(2131099789)
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = stroke
    }

    private val progressPaint = Paint().apply {
        color = Ktx.app.getColor(2131099782)
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }

    private val bounds = RectF()
    private var progress: Float = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val half = stroke / 2
        bounds.set(half, half, w - half, h - half)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(bounds, 0f, 360f, false, backgroundPaint)
        canvas.drawArc(bounds, -90f, progress * 3.6f, false, progressPaint)
    }

    /**
     * Takes a percentage; values above 100 draw a full ring.
     */
    fun setProgress(value: Number) {
        progress = value.toFloat().coerceAtMost(100f)
        invalidate()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
