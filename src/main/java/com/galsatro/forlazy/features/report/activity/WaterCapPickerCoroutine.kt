package com.galsatro.forlazy.features.report.activity

import analytics.EventLogger

class WaterCapPickerCoroutine(private val activity: WaterActivity) {

    fun run() {
        // Logged with no extra parameters, before the counter refresh.
        EventLogger.logBehavior("waterpage_setting_change_success", null)
        activity.updateWaterNumber()
    }
}
