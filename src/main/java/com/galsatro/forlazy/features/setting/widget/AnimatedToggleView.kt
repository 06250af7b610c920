/*
 * Draws an on/off switch as a FrameLayout whose own background and a single child thumb View swap
 * drawables by the checked state. Attributes are read once in init, and each unchecked drawable
 * falls back to its checked counterpart. onMeasure sizes the thumb to a square of the inner
 * height, and onLayout then snaps it to the left or right padding edge through
 * updateThumbPosition. A click flips checked, animates the thumb's x and reports the new state to
 * onToggleListener, while setChecked changes state without animation or notification.
 */
package com.galsatro.forlazy.features.setting.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galsatro.forlazy.features.setting.R

class AnimatedToggleView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(
    context, attrs
) {
    /**
     * Invoked only from the click handler, never from setChecked.
     */
    @JvmField
    var onToggleListener: ((Boolean) -> Unit)? = null
    private var animationDuration: Int = 250
    @JvmField
    var checked = false
    private val uncheckedBackground: Drawable?
    private val uncheckedThumb: Drawable?
    private val checkedBackground: Drawable?
    private val checkedThumb: Drawable?
    private val thumbView: View

    init {
        // Both default style arguments are 0, so values come only from the XML attrs and the
        // theme.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AnimatedToggleView,
            0,
            0
        )
        try {
            checkedBackground = typedArray.getDrawable(R.styleable.AnimatedToggleView_stateCheckBackground) ?: ContextCompat.getDrawable(context, R.drawable.setting_on)
            // If no unchecked background is given, both states show the same background.
            uncheckedBackground = typedArray.getDrawable(R.styleable.AnimatedToggleView_stateUncheckBackground) ?: checkedBackground
            checkedThumb = typedArray.getDrawable(R.styleable.AnimatedToggleView_toggleCheckedThumb) ?: ContextCompat.getDrawable(context, R.drawable.setting_toggle)
            uncheckedThumb = typedArray.getDrawable(R.styleable.AnimatedToggleView_toggleUncheckedThumb) ?: checkedThumb
            animationDuration = typedArray.getInt(R.styleable.AnimatedToggleView_duration,250)
            checked = typedArray.getBoolean(R.styleable.AnimatedToggleView_customChecked,false)
        } finally {
            typedArray.recycle()
        }

        background = if(checked) checkedBackground else uncheckedBackground

        // Xử lý phần tử thumb
        val imageView = View(context)
        imageView.background = if(checked) checkedThumb else uncheckedThumb
        // Starts at 0x0; onMeasure assigns the real size before layout.
        val thumbParams = LayoutParams(0, 0)
        imageView.layoutParams = thumbParams
        thumbView = imageView as View
        addView(thumbView)

        setOnClickListener {
            checked = !checked
            updateThumbPosition(true)
            if(checked) {
                thumbView.layoutParams.width = thumbView.layoutParams.height
            }
            onToggleListener?.invoke(checked)
        }
    }

     fun updateThumbPosition(animate: Boolean) {
         background = if(checked) checkedBackground else uncheckedBackground
         thumbView.background = if(checked) checkedThumb else uncheckedThumb
        // Example: width 80, thumb width 32 and paddingRight 4 put a checked thumb at x 44, while
        // an unchecked thumb sits at paddingLeft.
        val toX = if(checked) (width - thumbView.width - paddingRight.toFloat()) else paddingLeft.toFloat()
        if(animate) {
            // Animates the x property from wherever the thumb currently sits toward toX.
            ObjectAnimator.ofFloat(thumbView, "x", toX).apply {
                duration = animationDuration.toLong()
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        } else {
            thumbView.x = toX
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Re-applies the current state without animation on every layout pass, so the thumb lands
        // at the correct edge after any size change.
        updateThumbPosition(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: measuredHeight 40 with 4 top and 4 bottom padding gives a 32x32 thumb.
        thumbView.layoutParams.width =
            (measuredHeight - paddingTop - paddingBottom)
        thumbView.layoutParams.height =
            (measuredHeight - paddingTop - paddingBottom)
        // Measures a second time so the FrameLayout measures the thumb with the updated layout
        // params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setChecked(checked: Boolean) {
        // Passing the current value does nothing.
        if(this.checked != checked) {
            this.checked = checked
            updateThumbPosition(false)
        }
    }

    fun isChecked(): Boolean = checked

    fun setOnToggleListener(listener: (Boolean) -> Unit) {
        this.onToggleListener = listener
    }
}
