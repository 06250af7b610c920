/*
 * Sets the wave view's progress to HydrationController's cup fraction times its cup count, on the
 * caller's thread without switching dispatchers.
 */
package com.galsatro.forlazy.features.report.activity

import com.galsatro.forlazy.base.templatemodel.HydrationController

object WaterWaveUpdate {
    suspend fun update(activity: WaterActivity) {
        val fraction = HydrationController.cupFraction
        val count = HydrationController.getCupCount()
        val progressValue = fraction * count.toFloat()
        activity.binding.waveView.setProgress(progressValue)
    }

}
