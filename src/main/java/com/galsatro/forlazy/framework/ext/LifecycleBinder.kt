package com.galsatro.forlazy.framework.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 跟随生命周期执行回调：screens hand it the work that refreshes their ad (or page) each time they
 * come back to the front. (Not train.controller.LifecycleBinder, which only registers itself.)
 */
class LifecycleBinder : DefaultLifecycleObserver {

    /** The bound work; ActionRunner2's other kinds run it too. */
    @JvmField
    var action: (() -> Unit)? = null

    /** Runs [onResume] on every resume of [lifecycle], the first one included. */
    fun bind(lifecycle: Lifecycle, onResume: () -> Any?) {
        action = { onResume() }
        lifecycle.addObserver(this)
    }

    /** Hands every event of [lifecycle] to [onEvent]. */
    fun bind(lifecycle: Lifecycle, onEvent: LifecycleEventObserver) {
        lifecycle.addObserver(onEvent)
    }

    fun add(lifecycle: Lifecycle, onResume: () -> Any?) = bind(lifecycle, onResume)

    override fun onResume(owner: LifecycleOwner) {
        action?.invoke()
    }
}
