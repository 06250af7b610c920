/*
 * Adds water intake from the report home screen, then updates the wave view, refreshes the water
 * number and reloads history for the chosen time. The class wraps this body as a suspend block and
 * ignores the scope it receives.
 */
package com.galsatro.forlazy.features.report

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.report.databinding.ReportFragmentHomeBinding

/**
 * Coroutine body launched from ReportHomeFragment.initEvent: adds intake,
 * updates the wave view and reloads the history data.
 */
internal suspend fun reportHomeProgressSuspendLambda(
    binding: ReportFragmentHomeBinding,
    fragment: ReportHomeFragment,
) {
    // If the goal was already reached, the wave is reset before the intake is added. Otherwise the
    // intake is added first, so the progress is read after the addition.
    if (HydrationController.isDailyGoalReached()) {
        binding.waveView.resetWave()
        HydrationController.addWaterIntake()
    } else {
        HydrationController.addWaterIntake()
        binding.waveView.animateToLevel(HydrationController.getProgress())
    }
    fragment.updateWaterNumber()
    fragment.historyData?.let { data ->
        if (data.selectHistoryTs < 1L) {
            // A time below 1 means none is chosen, so the current time is stored and loaded.
            data.selectHistoryTs = System.currentTimeMillis()
        }
        data.loadTaskDataByTime(data.selectHistoryTs)
    }
}

/** Launch block of the water card's buttons. */
class ReportHomeProgressSuspendLambda(
    private val binding: ReportFragmentHomeBinding,
    private val fragment: ReportHomeFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportHomeProgressSuspendLambda(binding, fragment)
}
