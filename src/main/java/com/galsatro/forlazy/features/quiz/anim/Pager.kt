package com.galsatro.forlazy.features.quiz.anim

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The level start page's animation area ("anim"): shown when the question page comes in.
 */
class Pager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0)
