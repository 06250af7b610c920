/*
 * Finds the Lifecycle and LifecycleOwner that govern a FrameLayout and uses them to run a callback
 * when the layout should show content. Both lookups first take a Fragment stored in the layout's
 * tag, then walk the ContextWrapper chain, preferring a fragment of the FragmentActivity's manager
 * whose view contains the layout. observeLayout runs the callback on AdsMarker bus events gated by
 * shouldShow and isShown. It also registers a ResumeDelayObserver on the found lifecycle, and
 * posts a 1000 ms DelayedResumeRunnable when the host is already resumed or no lifecycle was
 * found.
 */
package com.galsatro.forlazy.myads.mgr

import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.common.android.flowbus.bus.BusType
import com.common.android.flowbus.observeEvent
import com.galsatro.forlazy.R

/**
 * 生命周期解析与事件订阅工具：
 * - findLifecycle / findLifecycleOwner：在 View 或其 Context 中寻找 Lifecycle / LifecycleOwner。
 * - observeLayout：订阅 AdsMarker 事件，并结合 Lifecycle 与延时执行回调。
 */
object LifecycleResolver {

    /**
     * Global gate read by the AdsMarker callback on every event; replaceable at runtime and true
     * by default.
     */
    var shouldShow: () -> Boolean = { true }

    fun findLifecycle(layout: FrameLayout): Lifecycle? {
        (layout.getTag(R.id.tag_show_on_fragment_visible) as? Fragment)?.let { return it.lifecycle }

        var ctx: Context = layout.context
        while (ctx is ContextWrapper) {
            if (ctx is LifecycleOwner) {
                // Only a FragmentActivity ends this first pass, so other LifecycleOwner wrappers
                // nearer the view are skipped here.
                if (ctx is FragmentActivity) {
                    ctx.supportFragmentManager.fragments
                        .firstOrNull { isFragmentHostingLayout(layout, it) }
                        ?.let { return it.lifecycle }
                    return ctx.lifecycle
                }
            }
            ctx = ctx.baseContext
        }

        // Second pass, reached only when no FragmentActivity is in the chain, accepts the nearest
        // wrapper that is any LifecycleOwner.
        ctx = layout.context
        while (ctx is ContextWrapper) {
            if (ctx is LifecycleOwner) return ctx.lifecycle
            ctx = ctx.baseContext
        }
        return null
    }

    /**
     * Single pass that, at each level, checks FragmentActivity before generic LifecycleOwner, so a
     * nearer non-activity owner wins here although findLifecycle would skip it; the two results
     * can come from different hosts.
     */
    fun findLifecycleOwner(layout: FrameLayout): LifecycleOwner? {
        (layout.getTag(R.id.tag_show_on_fragment_visible) as? Fragment)?.let {
            return it
        }

        var ctx: Context = layout.context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) {
                ctx.supportFragmentManager.fragments
                    .firstOrNull { isFragmentHostingLayout(layout, it) }
                    ?.let { return it }
                return ctx
            }
            if (ctx is LifecycleOwner) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    fun isFragmentHostingLayout(layout: FrameLayout, fragment: Fragment): Boolean {
        // Fragments without a created view never match.
        val fView = fragment.view ?: return false
        if (fView === layout) return true
        if (fView is ViewGroup) return containsLayout(layout, fView)
        return false
    }

    /**
     * Depth-first search by reference identity; cost grows with the size of the fragment's view
     * tree.
     */
    fun containsLayout(layout: FrameLayout, group: ViewGroup): Boolean {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child === layout) return true
            if (child is ViewGroup && containsLayout(layout, child)) return true
        }
        return false
    }

    fun observeLayout(
        layout: FrameLayout,
        act: () -> Unit,
    ) {
        val lifecycle = findLifecycle(layout)
        val lifecycleOwner: LifecycleOwner? = findLifecycleOwner(layout)

        // 事件驱动：监听 AdsMarker 事件
        if (lifecycleOwner != null) {
            // Skips act when shouldShow is false or when the layout or any ancestor is not
            // visible.
            val eventCallback: (AdsMarker) -> Unit = {
                if (shouldShow() && layout.isShown) act()
            }
            //订阅事件
            lifecycleOwner.observeEvent<AdsMarker>(eventType = BusType.Common, onReceived = eventCallback)
        }
        if (lifecycle != null) {
            //创建基于Lifecycle的回调,添加到事件源lifecycle
            val debounce = ResumeDelayObserver(this, layout, act)
            lifecycle.addObserver(debounce)
            // 宿主已处于 RESUMED 时，延时补偿执行一次
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                layout.postDelayed(DelayedResumeRunnable(this, layout, act), 1000L)
            }
        } else {
            // With no lifecycle, this one-second delayed run is the only trigger besides bus
            // events.
            layout.postDelayed(DelayedResumeRunnable(this, layout, act), 1000L)
        }
    }
}
