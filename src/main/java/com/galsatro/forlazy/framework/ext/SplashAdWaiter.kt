/*
 * Waits one second, then returns without calling if notifyEnabled is false.
 */
package com.galsatro.forlazy.framework.ext

import com.galsatro.forlazy.myads.mgr.SplashAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 等待开屏广告结束后执行某个操作
 **/
suspend fun waitSplashAD(call: () -> Unit) /** 这个函数指定在某个协程运行中使用 */ {
    delay(1000)
    if (!SplashAdController.notifyEnabled) return
    // Polls every 500 ms; if splashVisible never clears, this suspends until the coroutine is
    // cancelled.
    while (SplashAdController.splashVisible) {
        delay(500)
    }
    withContext(Dispatchers.Main) {
        call()
    }
}
