/*
 * Sets the wave view's water level to today's cup count times a per-cup fraction, as a suspend
 * lambda for a coroutine launch.
 */
package com.galsatro.forlazy.features.report

import kotlinx.coroutines.CoroutineScope
import com.galsatro.forlazy.base.templatemodel.HydrationController

private suspend fun ReportHomeFragment.updateWaterWave() {
    val n = HydrationController.cupFraction
    val n1 = n * HydrationController.getCupCount().toInt()
    // Nothing happens when the binding is null.
    binding?.apply {
        waveView.setWaterLevel(n1)


    }

}

/** Launch block of ReportHomeFragment: sets the wave to today's cups. */
class UpdateWaterWaveCoroutine(private val fragment: ReportHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.updateWaterWave()
}
