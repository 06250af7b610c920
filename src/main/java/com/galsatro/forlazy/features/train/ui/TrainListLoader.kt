/*
 * Builds segments from the view model's workout plans, turns them into home list items and submits
 * them to the adapter.
 */
package com.galsatro.forlazy.features.train.ui

import com.blankj.utilcode.util.AppUtils
import app.config2.ConfigFlags
import kotlinx.coroutines.delay

internal suspend fun TrainListLoader(
    fragment: TrainHomeWithMultipleFragment,
    flags: ConfigFlags
) {
    if (AppUtils.isAppForeground()) fragment.javaClass
    val train = fragment.trainViewModel()
    val segments = TrainHomeWithMultipleFragment.buildSegments(train.workoutPlans)
    val homeListData = TrainHomeWithMultipleFragment.buildHomeListData(segments, false)

    fragment.homeAdapter().submitItems(homeListData)
    delay(500L)

    // Only after the 500 ms pause does an active flag mark the fragment as needing a refresh.
    if (flags.isActive) {
        fragment.needsRefresh = true
    }
}
