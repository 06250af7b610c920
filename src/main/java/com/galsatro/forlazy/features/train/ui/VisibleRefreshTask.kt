/*
 * After 100 ms, reloads data for the fragment's plan index, skipped when hidden or not current.
 */
package com.galsatro.forlazy.features.train.ui

import kotlinx.coroutines.delay

internal suspend fun VisibleRefreshTask(fragment: TrainHomeWithMultipleFragment) {
    delay(100L)
    if (!fragment.isVisible || !fragment.isCurrentPage()) return
    fragment.refreshData(fragment.planIndex())
}
