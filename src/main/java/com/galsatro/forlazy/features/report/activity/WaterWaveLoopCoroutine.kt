/*
 * Adds one water intake, updates the wave view, then refreshes the activity's water number and
 * drink record.
 */
package com.galsatro.forlazy.features.report.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.report.databinding.ActivityWaterBinding

class WaterWaveLoopCoroutine(
    private val binding: ActivityWaterBinding,
    private val activity: WaterActivity
) : suspend (CoroutineScope) -> Unit {
    constructor(binding: ActivityWaterBinding, activity: WaterActivity, completion: Continuation<*>?) : this(binding, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The goal is checked before the intake is added. The full animation plays only if the
        // goal was already met before this drink; otherwise the wave is set to the new progress.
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
