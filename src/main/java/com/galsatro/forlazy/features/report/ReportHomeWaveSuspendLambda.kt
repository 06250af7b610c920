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
    // Intake is lowered before the goal check, so the check sees the updated total.
    HydrationController.minusWaterIntake()
    if (HydrationController.isDailyGoalReached()) {
        binding.waveView.levelRatio = 1.0f
    } else {
        val waveView = binding.waveView
        val step = HydrationController.cupFraction
        waveView.isPaused = false
        val max = waveView.maxLevel
        // The level grows by a fraction of the maximum; a step of 0.1 with max 100 adds 10.
        waveView.currentLevel += step * max
        // Clamp the level to the maximum before computing the ratio
        if (waveView.currentLevel > max) {
            waveView.currentLevel = max
        }
        // The ratio is inverted: level 30 of 100 gives 0.7, and a full level gives 0.
        waveView.levelRatio = 1.0f - waveView.currentLevel / max
        waveView.isRising = true
        waveView.isFalling = false
        waveView.postInvalidateDelayed(waveView.frameDelay)
    }
    fragment.updateWaterNumber()
    fragment.historyData?.let { data ->
        if (data.selectHistoryTs < 1L) {
            // A timestamp below 1 means no day is selected, so today is used.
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
