package com.galsatro.forlazy.features.report.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Keeps a sideways-scrolling list's drag from being taken over by the page's vertical scroll.
 */
class TouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val dragging = event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE
        v.parent?.requestDisallowInterceptTouchEvent(dragging)
        return false
    }
}
