/*
 * Syncs the fragment's current plan days into TrainRepository; only when syncPlanDays reports an
 * addition is the plan adapter refreshed on the main thread, and any exception is caught and
 * dropped.
 */
package com.galsatro.forlazy.features.train.ui

import com.galsatro.forlazy.features.train.repository.TrainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onReadViewCoroutine(fragment: TrainHomeWithMultipleFragment) {
    runCatching {
        val backupDays = fragment.currentPlan()
        val isAdd = TrainRepository.syncPlanDays(backupDays)

        if (isAdd) {
            withContext(Dispatchers.Main) {
                fragment.planAdapter().notifyDataSetChanged()
            }
        }
    }
}
