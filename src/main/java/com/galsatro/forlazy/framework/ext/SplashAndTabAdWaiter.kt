/*
 * Waits one second, then polls every 500 ms until the splash ad is hidden and no tab ad is
 * pending, and runs call on the main dispatcher.
 */
package com.galsatro.forlazy.framework.ext

import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.SplashAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 【开屏广告结束】 & 【tab的广告容器初始化好】，并执行某个操作
 **/
suspend fun waitSplashAndTabAD(call: () -> Unit) /** 这个函数指定在某个协程运行中使用 */ {
    delay(1000)
    // Unlike waitSplashAD, notifyEnabled is not checked, so call always runs once both flags
    // clear.
    while (SplashAdController.splashVisible || AdShowManager.tabAdPending) {
        delay(500)
    }
    withContext(Dispatchers.Main) {
        call()
    }
}
