package com.galsatro.forlazy.myads.event

import com.galsatro.forlazy.myads.mgr.AdRefreshScheduler
import common.ObjectUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Started when an interstitial closes: loads the next one in its place.
 */
class OnAdCloseCoroutine : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdRefreshScheduler.interstitialState.load(false, ObjectUtil())
    }
}
