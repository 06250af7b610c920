/*
 * Draws a three-slice pie chart centred in the view. Each slice's share comes from values as a
 * percentage and is labelled with the matching string from labels, joined to it by a guide line.
 * onSizeChanged sets the radius, bounds and spacing from the view size. onDraw then walks the
 * labels in order, advancing the start angle by each sweep and calling drawSlice, which fills the
 * wedge and places the text left or right of the pie depending on the slice's middle angle.
 */
package com.galsatro.forlazy.features.recipe.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class MyPieChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var radius: Float = 0f
    private val textPaint = Paint()
    private val slicePaint = Paint()
    private val linePaint = Paint()
    /**
     * This is the horizontal distance from the pie edge to the end of the guide line, and it is
     * recomputed from the radius on resize.
     */
    private var labelGap: Float = 5f // The gap between label and pie slice

    private val pieBounds = RectF()

    // Explosion distance for the slices
    private var explodeDistance: Float = 5f

    // Create a list of colors for the slices
    private val sliceColors =
        intArrayOf(Color.parseColor("#6285CE"), Color.parseColor("#AC8FF0"), Color.parseColor("#FFD055"))
    /**
     * Entries are percentages, so 50, 30 and 20 give sweeps of 180, 108 and 72 degrees. The
     * values, labels and sliceColors arrays are all read by the same index.
     */
    var values = intArrayOf(0, 0, 0)

    val labels = arrayOf("0%", "0%", "0%")
    /**
     * Keyed by slice index and refilled on each draw, it holds each slice's start and end angles
     * in radians.
     */
    private val angles = HashMap<Int, Angle>()

    private var activeIndex: Int = -1
    private val selectedIndex: Int = -1

    init {
        textPaint.apply {
            color = Color.BLACK
            isAntiAlias = true
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                10f,
                context.resources.displayMetrics
            )
        }
        slicePaint.apply {
            isAntiAlias = true
        }

        linePaint.apply {
            isAntiAlias = true
            color = Color.TRANSPARENT // Line color for the guiding line
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }


    override fun onDraw(canvas: Canvas) {
        // Moving the origin to the centre lets pieBounds, which is set around zero, sit in the
        // middle of the view.
        canvas.translate(width / 2f, height / 2f)

        var startAngle = 0f
        var index = 0

        for (label in labels) {
            // The integer multiply happens before the float divide, so 25% gives 9000 / 100 = 90
            // degrees.
            val sweepAngle = (values[index] * 360) / 100f

            // This is the middle angle of the slice in degrees, and the guide line and label are
            // placed along it.
            val offsetAngle = startAngle + (sweepAngle / 2)


            // Calculate the offset for the slice based on the angle
            val offsetX = explodeDistance * cos((startAngle + sweepAngle / 2) * PI / 180).toFloat()
            val offsetY = explodeDistance * sin((startAngle + sweepAngle / 2) * PI / 180).toFloat()


            angles[index] = Angle(
                startAngle * PI / 180, (startAngle + sweepAngle) * PI / 180
            )



            val angle = offsetAngle * PI / 180

            if (index == activeIndex) {
                canvas.save()
                canvas.translate(-offsetX, -offsetY)
                canvas.restore()
            }

            if (index == selectedIndex && selectedIndex != activeIndex) {
                canvas.save()

                canvas.translate(offsetX, offsetY)
                drawSlice(canvas, startAngle, sweepAngle, angle, label, index)
                canvas.restore()

                activeIndex = selectedIndex
            } else {
                drawSlice(canvas, startAngle, sweepAngle, angle, label, index)
            }



            // Slices are laid end to end, so values that sum to 100 close the circle.
            startAngle += sweepAngle

            index++
        }

    }

    private fun drawSlice(
        canvas: Canvas?,
        startAngle: Float,
        sweepAngle: Float,
        angle: Double,
        label: String,
        index: Int
    ) {

        slicePaint.color = sliceColors[index]
        // Setting useCenter to true draws a wedge back to the centre rather than an open arc.
        canvas?.drawArc(
            pieBounds, startAngle, sweepAngle, true, slicePaint
        )

        // Calculate label line starting point on the pie edge and its end point
        val angleLineStartX = cos(angle).toFloat() * radius
        val angleLineStartY = sin(angle).toFloat() * radius
        val labelLineEndX = (radius + 0f) * cos(angle).toFloat()
        val labelLineEndY = (radius + 0f) * sin(angle).toFloat()

        val bounds = Rect()
        // The measured text bounds are used to right-align left-side labels and to centre the text
        // vertically on the line by adding half its height.
        textPaint.getTextBounds(label, 0, label.length, bounds)
        textPaint.color = sliceColors[index]
        linePaint.color = sliceColors[index]


        // Middle angles above 90 and up to 270 degrees face the left half of the pie, so the label
        // goes left. Its start is pulled back by its own width plus 10 px so the text ends just
        // before the line end.
        if (angle > Math.PI / 2 && angle <= 3 * Math.PI / 2) {
            // Extend the line horizontally to the transparent area
            canvas?.drawLine(angleLineStartX, angleLineStartY, labelLineEndX, labelLineEndY, linePaint)
            canvas?.drawLine(labelLineEndX, labelLineEndY, -labelGap - radius, labelLineEndY, linePaint)

            // Draw the percentage label in the horizontal line
            canvas?.drawText(
                label,
                -labelGap - radius - 10 - bounds.width(),
                labelLineEndY + bounds.height() / 2,
                textPaint
            )
        } else {
            // Extend the line horizontally to the transparent area
            canvas?.drawLine(angleLineStartX, angleLineStartY, labelLineEndX, labelLineEndY, linePaint)

            // On the right side, the text starts 10 px past the line end.
            canvas?.drawLine(labelLineEndX, labelLineEndY, labelGap + radius, labelLineEndY, linePaint)

            // Draw the percentage label in the horizontal line
            canvas?.drawText(
                label, labelGap + radius + 10, labelLineEndY + bounds.height() / 2, textPaint
            )
        }


    }

    val canClickPie: Boolean
        get() = false

    data class Angle(var startAngle: Double = 0.0, var endAngle: Double = 0.0)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Set the radius of the pie chart based on the smaller dimension
        radius = (minOf(w, h) * 0.28f)
        pieBounds.set(-radius, -radius, radius, radius)

        // Scale the explosion distance and label gap with the radius
        explodeDistance = radius * 0.05f
        labelGap = radius * 0.05f
    }
}
