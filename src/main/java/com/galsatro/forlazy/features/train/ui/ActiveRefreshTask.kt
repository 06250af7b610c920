package com.galsatro.forlazy.features.train.ui

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.delay
import session.SessionManager

internal suspend fun ActiveRefreshTask(fragment: TrainHomeWithMultipleFragment) {
    delay(100L)
    if (!fragment.isVisible || !fragment.isPageActive()) return
    // Refresh only with zero active sessions, the fragment's activity equal to ActivityUtils.getTopActivity(), and
    // AppUtils.isAppForeground() true.
    if (SessionManager.Companion.getInstance().getActiveCount() != 0) return
    if (fragment.requireActivity() != ActivityUtils.getTopActivity()) return
    if (!AppUtils.isAppForeground()) return
    val train = fragment.tabState()
    fragment.refreshSelected(train.selectedIndex)
}
