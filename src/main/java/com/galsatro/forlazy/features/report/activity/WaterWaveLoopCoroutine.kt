package com.galsatro.forlazy.features.report.activity

import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.report.databinding.ActivityWaterBinding

class WaterWaveLoopCoroutine(
    private val binding: ActivityWaterBinding,
    private val activity: WaterActivity
) {
    suspend fun run() {
        // The goal is checked before adding, so the full animation plays only if the goal was
        // already reached.
        if (HydrationController.isDailyGoalReached()) {
            HydrationController.addWaterIntake()
            binding.waveView.playFullAnimation()
        } else {
            HydrationController.addWaterIntake()
            binding.waveView.updateProgress(HydrationController.getProgress().toFloat())
        }
        activity.updateWaterNumber()
        activity.updateDrinkRecord()
    }
}
