package com.galsatro.forlazy.framework.widgetui

import android.content.Context
import android.util.AttributeSet

/**
 * The number wheel the app's pickers inflate by this name (time, height, weight, water cup):
 * the platform picker, with the value range, displayed labels, wrapping and change listener
 * its callers set.
 */
class NumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.NumberPicker(context, attrs) {

    /** The app's change listener: the value before and after the change. */
    fun interface OnValueChangeListener {
        fun onValueChange(oldValue: Int, newValue: Int)
    }

    fun setOnValueChangedListener(listener: OnValueChangeListener?) =
        setOnValueChangedListener(listener?.let { l ->
            android.widget.NumberPicker.OnValueChangeListener { _, oldValue, newValue -> l.onValueChange(oldValue, newValue) }
        })
}
