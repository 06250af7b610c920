/*
 * Removes one water intake, then redraws the wave on the main dispatcher, then refreshes the
 * activity's water number and drink record. The intake changes first, so the wave and the counts
 * read the updated state.
 */
package com.galsatro.forlazy.features.report.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.report.databinding.ActivityWaterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WaterStateRefreshCoroutine(
    private val activity: WaterActivity,
    private val binding: ActivityWaterBinding
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: WaterActivity, binding: ActivityWaterBinding, completion: Continuation<*>?) : this(activity, binding)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        HydrationController.minusWaterIntake()
        withContext(Dispatchers.Main) {
            WaterWaveAnimationCoroutine(binding).run()
        }
        activity.updateWaterNumber()
        activity.updateDrinkRecord()
    }

    private class WaterWaveAnimationCoroutine(
        private val binding: ActivityWaterBinding
    ) {
        suspend fun run() {
            // Once the daily goal is reached the wave is set straight to full (num = 1f).
            // Otherwise it is set to the controller's current progress.
            if (HydrationController.isDailyGoalReached()) {
                binding.waveView.num = 1f
            } else {
                binding.waveView.updateProgress(HydrationController.getProgress().toFloat())
            }
        }
    }
}
