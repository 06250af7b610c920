/*
 * Waits 100 ms, then refreshes the fragment's plan data only if it is visible and current.
 */
package com.galsatro.forlazy.features.train.ui

import kotlinx.coroutines.delay

internal suspend fun FragmentRefreshTask(fragment: TrainHomeWithMultipleFragment) {
    delay(100L)
    if (!fragment.isVisible || !fragment.isCurrentPage()) return
    fragment.refreshData(fragment.planIndex())
}
