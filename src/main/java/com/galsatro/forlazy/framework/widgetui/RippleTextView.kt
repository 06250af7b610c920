/*
 * Wraps a single TextView child in a rounded-corner frame and draws a fading circular ripple over
 * it. onSizeChanged derives the ripple's start and end radii and the rounded clip path from the
 * view size. startRipple animates from the start radius to the end radius and, once the animation
 * ends, posts a delayed RippleStartTask. dispatchDraw clips to the rounded rectangle and paints a
 * circle whose opacity falls as the radius grows. currentRadius, minRadius and maxRadius are the
 * state these steps share, and startRipple defers itself until the view has been sized.
 */
package com.galsatro.forlazy.framework.widgetui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import app.crypto.AppUtil
import com.galsatro.forlazy.framework.R
import app.dispatch3.AnimationUpdateDispatcher
import app.dispatch3.RippleRedrawTask
import app.dispatch3.RippleStartTask
import kotlin.math.max
import kotlin.math.min

/**
 * TextView with the ripple effect
 */
class RippleTextView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, DEFAULT_STYLE) {

    companion object{
        const val DEFAULT_STYLE = 0
    }

    val ripplePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = AppUtil.getColor(R.color.widgetui_black10)
    }
    var rippleAnimator: ValueAnimator? = null
    var currentRadius = 0f
    var maxRadius = 0f
    var minRadius = 0f
    /**
     * Holds the task posted after the last animation ended, so that a new startRipple can remove
     * it before it runs.
     */
    var pendingFadeOut: RippleStartTask? = null
    val clipPath = Path()
    val bounds = RectF()
    /**
     * 16 dp converted to pixels for the corners of the clip path.
     */
    val cornerRadius = 16f * context.resources.displayMetrics.density
    /**
     * Captured at construction from the alpha of the paint's colour, before dispatchDraw starts
     * overwriting ripplePaint.alpha; it is the opacity used at the start radius.
     */
    val maxAlpha = ripplePaint.alpha

    init {
        setWillNotDraw(false)
    }

    /**
     * @param delayShowMs delay after the animation ends before [RippleStartTask] is run
     */
    fun startRipple(duration: Long, delayShowMs: Long) {
        // A zero maxRadius means onSizeChanged has not run yet, so the request is posted to the
        // view's queue as a RippleRedrawTask instead of animating between zero radii.
        if (maxRadius == 0f){
            post(RippleRedrawTask(this,duration, delayShowMs))
            return
        }

        // Cancelling a running animator fires its onAnimationEnd, which posts a fresh delayed
        // task; removing pendingFadeOut after the cancel is what discards that task as well.
        rippleAnimator?.cancel()
        rippleAnimator = null
        currentRadius = 0f

        invalidate()
        pendingFadeOut?.let { removeCallbacks(it) }
        pendingFadeOut = null

        // The ripple starts at half the shorter side, where the circle touches the nearer edges,
        // and grows to half the longer side.
        val rippleAnim = ValueAnimator.ofFloat(minRadius, maxRadius)
        rippleAnim.duration = duration
        rippleAnim.interpolator = LinearInterpolator()
        rippleAnim.repeatCount = 0
        rippleAnim.addUpdateListener(AnimationUpdateDispatcher(this, 0))
        rippleAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val startTask = RippleStartTask(this@RippleTextView,duration, delayShowMs)
                pendingFadeOut = startTask
                // The task is stored before it is posted so that a later startRipple can remove
                // it.
                postDelayed(startTask, delayShowMs)
            }
        })
        rippleAnim.start()
        rippleAnimator = rippleAnim
    }

    override fun dispatchDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        // Clipping before the children and the ripple are drawn keeps both inside the rounded
        // rectangle; restoreToCount undoes the clip.
        canvas.clipPath(clipPath)

        super.dispatchDraw(canvas)

        if (currentRadius > 0) {
            val cx = width / 2f
            val cy = height / 2f
            val radius = currentRadius
            // For example, in a 200×100 view minRadius is 50 and maxRadius is 100; at radius 75
            // progress is 0.5, so alpha is half of maxAlpha. In a square view the two radii are
            // equal, progress stays 0, and the circle is drawn at full alpha.
            val progress = if (maxRadius > minRadius) (radius - minRadius) / (maxRadius - minRadius) else 0f
            val alpha = (maxAlpha * (1 - progress)).toInt().coerceIn(0, maxAlpha)
            ripplePaint.alpha = alpha
            canvas.drawCircle(cx, cy, radius, ripplePaint)
        }

        canvas.restoreToCount(saveCount)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflation fails fast unless the first child is a TextView; any further children are not
        // checked.
        if (childCount == 0 || getChildAt(0) !is TextView) {
            throw IllegalStateException("RippleTextView need a TextView as child view")
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The integer division happens before the conversion to float, so odd sizes round down: a
        // 201-pixel side gives 100f.
        maxRadius = (max(w, h) / 2).toFloat()
        minRadius = (min(w, h) / 2).toFloat()

        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
    }
}
