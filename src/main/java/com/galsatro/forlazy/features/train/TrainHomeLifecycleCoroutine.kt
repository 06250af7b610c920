/*
 * While the view lifecycle is at least STARTED, collects planState and stores each plan in
 * pendingPlan. If a binding exists, it also redraws the day title for the pager's current page,
 * using page 0 when there is no pager.
 */
package com.galsatro.forlazy.features.train

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TrainHomeFragment.observeTrainHomeState() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.planState.collectLatest { newPlan ->
            pendingPlan = newPlan
            (binding ?: return@collectLatest).let { bdg ->
                val pos = bdg.dayPager?.currentItem ?: 0
                updateDayTitle(bdg, pos)
            }
        }
    }
}
