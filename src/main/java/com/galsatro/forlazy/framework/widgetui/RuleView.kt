package com.galsatro.forlazy.framework.widgetui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The height sheet's ruler (pickerWeight of view_choose_weight_step1_n): a scale dragged sideways
 * under a fixed centre mark, one tick per inch or per centimetre. In inches the listener hears
 * feet and inches; in centimetres it hears (cm, 0).
 */
class RuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** The value under the centre mark, split as feet and inches (or cm and 0). */
    fun interface OnScaleChangeListener {
        fun onScaleChange(feet: Int, inches: Int)
    }

    private var listener: OnScaleChangeListener? = null
    private var inches = false
    private var minValue = 0
    private var maxValue = 0
    var value = 0
        private set

    private val density = resources.displayMetrics.density
    private val tickSpacing = 10 * density
    private var dragX = 0f
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; strokeWidth = density }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x2E, 0x7D, 0xF6); strokeWidth = 3 * density }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    fun setOnScaleChangeListener(listener: OnScaleChangeListener?) {
        this.listener = listener
    }

    /** Sets the unit (inches or centimetres), the range and the value, and reports the value. */
    fun setScale(inches: Boolean, min: Int, max: Int, value: Int) {
        this.inches = inches
        minValue = min
        maxValue = max
        this.value = -1
        setValue(value)
    }

    fun setValue(newValue: Int) {
        val clamped = newValue.coerceIn(minValue, maxValue)
        if (clamped == value) return
        value = clamped
        invalidate()
        if (inches) listener?.onScaleChange(clamped / 12, clamped % 12) else listener?.onScaleChange(clamped, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            resources.displayMetrics.widthPixels
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        setMeasuredDimension(width, resolveSize((72 * density).toInt(), heightMeasureSpec))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                dragX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging left moves the scale left, so larger values come under the mark.
                val steps = ((dragX - event.x) / tickSpacing).toInt()
                if (steps != 0) {
                    dragX -= steps * tickSpacing
                    setValue(value + steps)
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val centre = width / 2f
        val major = if (inches) 12 else 10
        val visible = (width / tickSpacing).toInt() / 2 + 1
        for (v in maxOf(minValue, value - visible)..minOf(maxValue, value + visible)) {
            val x = centre + (v - value) * tickSpacing
            val long = v % major == 0
            canvas.drawLine(x, 0f, x, height * if (long) 0.5f else 0.3f, tickPaint)
            if (long) {
                val label = if (inches) "${v / 12}'" else v.toString()
                canvas.drawText(label, x, height * 0.5f + labelPaint.textSize + 2 * density, labelPaint)
            }
        }
        canvas.drawLine(centre, 0f, centre, height * 0.6f, markPaint)
    }
}
