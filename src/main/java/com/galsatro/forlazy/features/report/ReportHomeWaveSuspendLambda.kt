/*
 * Removes water intake from the report home screen, then sets or animates the wave view, refreshes
 * the water number and reloads history for the chosen time. The class wraps this body as a suspend
 * block and ignores its scope.
 */
package com.galsatro.forlazy.features.report

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.report.databinding.ReportFragmentHomeBinding

/**
 * Coroutine body launched from ReportHomeFragment.initEvent: updates the intake,
 * moves the wave view and reloads the history data.
 */
internal suspend fun reportHomeWaveSuspendLambda(
    binding: ReportFragmentHomeBinding,
    fragment: ReportHomeFragment,
) {
    HydrationController.minusWaterIntake()
    // The goal check runs after the decrement, so a total that still reaches the goal keeps the
    // wave full.
    if (HydrationController.isDailyGoalReached()) {
        binding.waveView.levelRatio = 1.0f
    } else {
        binding.waveView.animateToLevel(HydrationController.getProgress())
    }
    fragment.updateWaterNumber()
    fragment.historyData?.let { data ->
        if (data.selectHistoryTs < 1L) {
            // A time below 1 means none is chosen, so the current time is stored for later
            // reloads.
            data.selectHistoryTs = System.currentTimeMillis()
        }
        data.loadTaskDataByTime(data.selectHistoryTs)
    }
}

/** Launch block of the water card's buttons. */
class ReportHomeWaveSuspendLambda(
    private val binding: ReportFragmentHomeBinding,
    private val fragment: ReportHomeFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportHomeWaveSuspendLambda(binding, fragment)
}
