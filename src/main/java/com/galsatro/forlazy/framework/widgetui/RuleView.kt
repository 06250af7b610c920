package com.galsatro.forlazy.framework.widgetui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The ruler the weight and height pickers inflate by this name (view_choose_weight_step1_n); its
 * change listener gets the two parts of the value picked on the scale (feet and inches for height).
 */
class RuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnScaleChangeListener {
        fun onScaleChange(first: Int, second: Int)
    }
}
