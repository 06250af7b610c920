package com.galsatro.forlazy.myads.mgr

import common.ObjectUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Started when the splash (app-open) ad closes: loads the next open ad in its place.
 */
class SplashOpenCloseCoroutine : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdRefreshScheduler.appOpenState.load(false, ObjectUtil())
    }
}
