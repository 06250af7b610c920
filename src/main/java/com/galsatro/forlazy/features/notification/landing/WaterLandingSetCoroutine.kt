/*
 * Adds one cup of water from the water landing dialog and raises the wave to match. The isSetting
 * flag lets only the first call through, and this function does not reset it. Goal state is read
 * before addWaterIntake, so it reflects the intake before this cup.
 */
package com.galsatro.forlazy.features.notification.landing

import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingWaterBinding
import kotlinx.coroutines.launch
import analytics.EventLogger

suspend fun waterLandingSet(dialog: NotificationWaterLandingDialog, binding: LayoutLandingWaterBinding) {
    if (!dialog.isSetting.compareAndSet(false, true)) return

    // waterTop = height − height = 0, so waterRatio becomes 1 and the wave is full.
    if (HydrationController.isGoalReached()) {
        // Goal reached: fill the wave completely
        binding.waveView.run {
            idleWave = false
            burstCount = 7
            val height = viewHeight.toFloat()
            targetHeight = height
            waterRatio = 0f
            startRatio = 0f
            waterTop = height - 1.0f * height
            if (waterTop < 0f) {
                waterTop = 0f
            }
            waterRatio = 1f - waterTop / height
            animating = true
            isEmpty = false
            postInvalidateDelayed(frameDelay.toLong())
            // Each call on this path slows the next frame by 20 ms.
            frameDelay += 20
        }
    } else {
        // Raise the water by one cup
        binding.waveView.run {
            val cupRatio = HydrationController.cupRatio
            idleWave = false
            val height = viewHeight.toFloat()
            // For example, with height 400 and cupRatio 0.125, waterTop moves 50 px up. It is
            // clamped at 0, so the ratio never goes above 1.
            waterTop -= cupRatio * height
            if (waterTop < 0f) {
                waterTop = 0f
            }
            waterRatio = 1f - waterTop / height
            animating = true
            isEmpty = false
            postInvalidateDelayed(frameDelay.toLong())
        }
    }
    HydrationController.addWaterIntake()
    // Runs in its own coroutine, so the log below does not wait for it.
    dialog.lifecycleScope.launch { waterLandingAfterAdd(dialog) }
    EventLogger.logBehavior("resultpage_drink_addwater", null)
}
