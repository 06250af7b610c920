/*
 * Logs a settings-change behavior event, then refreshes the activity's water number, without
 * suspending anywhere.
 */
package com.galsatro.forlazy.features.report.activity

import kotlinx.coroutines.CoroutineScope
import analytics.EventLogger

class WaterCapPickerCoroutine(private val activity: WaterActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        EventLogger.logBehavior("waterpage_setting_change_success", null)
        activity.updateWaterNumber()
    }
}
