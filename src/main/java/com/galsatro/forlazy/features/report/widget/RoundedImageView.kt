/*
 * Clips an image view's drawing to a rounded rectangle that covers the whole view. The clip path
 * is rebuilt whenever the radius or the view size changes, and onDraw applies it around the
 * parent's drawing.
 */
package com.galsatro.forlazy.features.report.widget

import com.galsatro.forlazy.features.report.`R$styleable`
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.galsatro.forlazy.R

class RoundedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    private val clipPath = Path()
    private val bounds = RectF()
    /**
     * Changing the radius rebuilds the clip path for the current bounds and invalidates.
     */
    var cornerRadius = 0f
        set(value) {
            field = value
            clipPath.reset()
            // The rectangle is still empty while init runs, so the path set here covers nothing.
            // onSizeChanged rebuilds it once the view has a real size.
            clipPath.addRoundRect(bounds, value, value, Path.Direction.CW)
            clipPath.close()
            invalidate()
        }

    init {
        // Attribute index 1 is read as the corner radius in pixels, 0 by default. The array is
        // recycled even if reading it fails.
        val attrsArray = context.theme.obtainStyledAttributes(attrs, `R$styleable`.chipAttrs, 0, 0)
        try {
            cornerRadius = attrsArray.getDimension(1, 0f)
        } finally {
            attrsArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }

    /**
     * The path is rebuilt here without invalidating, since a size change already leads to a new
     * layout and draw.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }
}
