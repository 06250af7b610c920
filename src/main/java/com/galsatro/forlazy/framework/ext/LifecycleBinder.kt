package com.galsatro.forlazy.framework.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galsatro.forlazy.myads.mgr.SplashAdController

/**
 * Runs [action] each time the splash ad ends, while the bound lifecycle's owner lives.
 */
class LifecycleBinder : DefaultLifecycleObserver {
    var action: (() -> Unit)? = null

    private val listener: (Boolean) -> Unit = { action?.invoke() }

    fun bind(lifecycle: Lifecycle, action: () -> Any?) {
        this.action = { action() }
        lifecycle.addObserver(this)
        SplashAdController.listeners = SplashAdController.listeners + listener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        SplashAdController.listeners = SplashAdController.listeners - listener
    }
}
