/*
 * Ties a splash-ad result callback to a lifecycle: observe stores the callback, registers this
 * observer and appends the callback to SplashAdController.listeners, and onDestroy removes that
 * same function object again.
 */
package com.galsatro.forlazy.framework.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galsatro.forlazy.myads.mgr.SplashAdController

/**
 * 跟随生命周期的广告[callback]
 **/
class AdCallbackObserver : DefaultLifecycleObserver {

    /** 广告结果回调 **/
    lateinit var callback: (isSplashAd: Boolean) -> Unit

    /**
     * Adds [callback] to the splash ad's listeners until [lifecycle]'s owner is destroyed.
     */
    fun observe(lifecycle: Lifecycle, callback: (isSplashAd: Boolean) -> Unit) {
        this.callback = callback
        lifecycle.addObserver(this)
        SplashAdController.listeners = SplashAdController.listeners + callback
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Reads the callback stored by observe; if onDestroy ran before observe, this unset
        // lateinit field would throw.
        val cb = callback
        // 只移除第一个匹配的回调
        SplashAdController.listeners = SplashAdController.listeners - cb
    }

}
