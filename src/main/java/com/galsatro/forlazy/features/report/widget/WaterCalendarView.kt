/*
 * Paints the cells of a month calendar: a filled circle for marked days, one for today, and a
 * centred day number. Day number colour depends on state. The selected day is black, today and
 * marked days use the today colour, and other days of the current month are grey if past or white
 * if future. Days outside the current month get no number. The two paints are created lazily and
 * recoloured before each shape, so each drawing step sets its own colour first.
 */
package com.galsatro.forlazy.features.report.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import com.haibin.calendarview.q_2
import com.galsatro.forlazy.R
import dimens.DimensionUtils
import java.util.Calendar

class WaterCalendarView(context: Context) : q_2(context) {

    private val pastColor = context.getColor(R.color.gray_1)
    private val futureColor = context.getColor(R.color.white)
    val todayColor = context.getColor(R.color.cal_today_color)

    private val schemeColor = context.getColor(R.color.main_primary_color)
    private val selectedTextColor = context.getColor(R.color.black_5)
    val dotOffset = DimensionUtils.dpToPx(14f)
    private val dotRadius = DimensionUtils.dpToPx(2f)
    private val textBounds = Rect()
    private val textPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = UNSET_COLOR
            textAlign = Paint.Align.LEFT
            val fontSize = 17f
            // 17 sp is converted to pixels with the device's display metrics.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, context.resources.displayMetrics)
        }
    }

    companion object {
        private const val UNSET_COLOR: Int = 0

        /**
         * Text bounds are measured from the baseline, so taking their centre off the cell centre
         * places the text in the middle. For example, a cell centre y of 50 and text spanning -20
         * to 0 give a baseline at y 60.
         */
        private fun drawCenteredText(canvas: Canvas, text: String, bounds: Rect, paint: Paint) {
            // A local Rect is used, so the caller's textBounds field, which holds the cell
            // rectangle, is not overwritten.
            val textBounds = Rect()
            paint.getTextBounds(text, 0, text.length, textBounds)
            val x = bounds.centerX().toFloat() - textBounds.centerX()
            val y = bounds.centerY() - textBounds.exactCenterY()
            canvas.drawText(text, x, y, paint)
        }
    }

    private val colorPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = UNSET_COLOR
        }
    }

    private val circleRadius: Float
        get() = minOf(J, I) / 2f * 0.8f

    override fun f(canvas: Canvas, calendar: com.haibin.calendarview.Calendar, x: Int, y: Int) {
        colorPaint.color = schemeColor
        canvas.drawCircle(J / 2f + x, I / 2f + y, circleRadius, colorPaint)
    }

    override fun g(canvas: Canvas, x: Int, y: Int): Boolean {
        colorPaint.color = todayColor
        canvas.drawCircle(J / 2f + x, I / 2f + y, circleRadius, colorPaint)
        return false
    }

    override fun h(
        canvas: Canvas,
        calendar: com.haibin.calendarview.Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val day = calendar.day.toString()
        val left = x
        val top = y
        val right = x + J
        val bottom = y + I
        textBounds.set(left, top, right, bottom)
        if (isSelected) {
            textPaint.color = selectedTextColor
            drawCenteredText(canvas, day, textBounds, textPaint)
        } else if (calendar.isCurrentMonth) {
            val textColor: Int = if (calendar.isCurrentDay || hasScheme) {
                todayColor
            } else {
                // Both dates are set to midnight, so the comparison is by day only. Today is not
                // before itself, and it takes the earlier branch anyway.
                val today = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                val itemCal = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.YEAR, calendar.year)
                    set(Calendar.MONTH, calendar.month - 1)
                    set(Calendar.DAY_OF_MONTH, calendar.day)
                }
                if (itemCal.before(today)) pastColor else futureColor
            }
            textPaint.color = textColor
            drawCenteredText(canvas, day, textBounds, textPaint)
            if (calendar.isCurrentDay) {
                colorPaint.color = todayColor
                // A small dot, 2 dp in radius, is drawn 14 dp below the cell centre to mark today.
                canvas.drawCircle(textBounds.centerX().toFloat(), textBounds.centerY() + dotOffset, dotRadius, colorPaint)
            }
        }
    }
}
