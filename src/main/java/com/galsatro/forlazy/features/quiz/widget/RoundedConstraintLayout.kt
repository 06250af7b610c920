/*
 * Clips its children to a rounded rectangle whose radius is read once from the cornerRadius XML
 * attribute. onSizeChanged rebuilds the clip path to match the view's bounds, and dispatchDraw
 * clips the canvas to that path before the children draw.
 */
package com.galsatro.forlazy.features.quiz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galsatro.forlazy.features.quiz.R

/**
 * 带圆角裁切的 ConstraintLayout，圆角半径由 XML 属性配置。
 */
class RoundedConstraintLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val clipPath = Path()
    private val bounds = RectF()
    private val cornerRadius: Float

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RoundedConstraintLayout, 0, 0
        )
        // A missing attribute gives radius 0, which clips to the plain rectangle. The finally
        // block recycles the TypedArray even if the read throws.
        cornerRadius = try {
            typedArray.getDimension(R.styleable.RoundedConstraintLayout_cornerRadius, 0f)
        } finally {
            typedArray.recycle()
        }
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }

    /**
     * 按圆角路径裁切子视图的绘制。
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Restoring to this count stops the clip from affecting anything drawn after the children.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
