/*
 * Hosts four stacked FrameLayout slots inflated from a layout: loading, empty, error and content.
 * Each slot is looked up once in init and also gathered into containers. Any child added to the
 * view afterwards, such as children declared in XML, is redirected into the content slot.
 */
package com.galsatro.forlazy.framework.widgetui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galsatro.forlazy.framework.R

class StateView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    lateinit var loadingContainer: FrameLayout
    lateinit var emptyContainer: FrameLayout
    lateinit var errorContainer: FrameLayout
    lateinit var contentContainer: FrameLayout

    /**
     * Holds all four slots, filled in init so callers can iterate over them together.
     */
    val containers = mutableSetOf<FrameLayout>()

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.widgetui_layout_state, this, true)
        // The !! makes construction throw if the inflated layout lacks any of these ids.
        loadingContainer = root.findViewById<FrameLayout>(R.id.loading_container)!!
        emptyContainer = root.findViewById<FrameLayout>(R.id.empty_container)!!
        errorContainer = root.findViewById<FrameLayout>(R.id.error_container)!!
        contentContainer = root.findViewById<FrameLayout>(R.id.content_container)!!

        containers.add(loadingContainer)
        containers.add(emptyContainer)
        containers.add(errorContainer)
        containers.add(contentContainer)
    }

    // Children are moved into the content container once it exists; the state layout itself
    // is added while inflating, before the container is set.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // When a child is redirected, index is dropped and the child is appended to the content
        // slot with its own params.
        if (child != null && ::contentContainer.isInitialized && child != contentContainer) {
            contentContainer.addView(child, params)
            return
        }
        super.addView(child, index, params)
    }
}
