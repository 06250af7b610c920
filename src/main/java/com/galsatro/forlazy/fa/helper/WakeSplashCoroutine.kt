/*
 * A suspend helper that callers must run inside a coroutine. It changes state on the tracker's
 * shared singleton.
 */
package com.galsatro.forlazy.fa.helper

import com.galsatro.forlazy.myads.mgr.AdLoadTracker
import kotlinx.coroutines.delay

class WakeSplashCoroutine {
    // 延迟 500ms 后重置 AdLoadTracker 的点击标记
    suspend fun invokeSuspend() {
        delay(500)
        AdLoadTracker.getInstance().clicked.set(false)
    }
}
