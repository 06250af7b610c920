package com.galsatro.forlazy.base.extention

import android.content.Context
import android.graphics.drawable.InsetDrawable
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The theme's list divider between the rows of a vertical list, inset by insetStart and insetEnd
 * pixels.
 */
class DrawableDividerDecoration(context: Context, insetStart: Int, insetEnd: Int) :
    DividerItemDecoration(context, VERTICAL) {
    init {
        drawable?.let { setDrawable(InsetDrawable(it, insetStart, 0, insetEnd, 0)) }
    }
}
