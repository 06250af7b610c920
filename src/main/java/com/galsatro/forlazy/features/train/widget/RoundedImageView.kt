/*
 * Draws an image view with rounded corners. A rounded path is filled with a colour and then used
 * as a clip, so the image is drawn on top only inside that shape.
 */
package com.galsatro.forlazy.features.train.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.galsatro.forlazy.features.train.R

class RoundedImageView(context: Context, attributeSet: AttributeSet?) :
	AppCompatImageView(context, attributeSet, 0) {
	private val colorPaint: Paint
	val dataPaint: Paint
	val roundPath: Path
	val roundRectF: RectF
	val corner: Float

	init {
		this.colorPaint = Paint(1)
		this.dataPaint = Paint(1)
		this.roundPath = Path()
		this.roundRectF = RectF()
		val newValue = context.theme.obtainStyledAttributes(
			attributeSet,
			R.styleable.RoundedImageView,
			0,
			0
		)
		try {
			// Indices refer to the RoundedImageView styleable. With no corner set, the value is 0,
			// and onDraw then skips rounding entirely.
			this.corner = newValue.getDimension(1, 0.0f)
			this.dataPaint.color = newValue.getColor(0, 0)
		} finally {
			newValue.recycle()
		}
	}

	override fun onDraw(canvas: Canvas) {
		val vWidth = width.toFloat()
		val vHeight = height.toFloat()
		if (corner > 0.0f) {
			roundRectF.set(0.0f, 0.0f, vWidth, vHeight)
			roundPath.reset()
			roundPath.addRoundRect(roundRectF, corner, corner, Path.Direction.CW)
			canvas.drawPath(roundPath, dataPaint)
			// The clip is applied after the fill, so the fill colour shows through transparent
			// image pixels.
			canvas.clipPath(roundPath)
		}
		super.onDraw(canvas)
	}
}
