/*
 * Records at most one widget_dau event per calendar day for each widget kind, and only while that
 * kind has a widget on the home screen. Fit and water each keep their own stored date, so they are
 * deduplicated separately.
 */
package com.galsatro.forlazy.app.deskwidget

import analytics.EventLogger
import com.galsatro.forlazy.base.tooler.StringPref
import java.time.LocalDate

/** 桌面小部件活跃度（DAU）去重：按"日期(yyyy-MM-dd) + 类型key"分开存储，
 * 同一天同一类小部件只打一次 widget_dau。 */
internal object DeskWidgetLaunchDates {
    private val lastLaunchFit = StringPref("desk_widget_last_launch_date_fit", "")
    private val lastLaunchWater = StringPref("desk_widget_last_launch_date_water", "")

    @JvmStatic
    fun recordFitDau() {
        // 已上屏的小部件顺手记一次活跃（同一天同一类去重）。
        if (WidgetPinRegistry.totalController.hasWidgets()) {
            val today = LocalDate.now().toString()
            // The date is written before the event is logged, so a second call on the same day
            // finds today stored and skips.
            if (lastLaunchFit.getStoredValue() != today) {
                lastLaunchFit.setStoredValue(today)
                EventLogger.logBehavior("widget_dau", "fit")
            }
        }
    }

    @JvmStatic
    fun recordWaterDau() {
        // 已上屏的小部件顺手记一次活跃（同一天同一类去重）。
        if (WidgetPinRegistry.drinkController.hasWidgets()) {
            val today = LocalDate.now().toString()
            if (lastLaunchWater.getStoredValue() != today) {
                lastLaunchWater.setStoredValue(today)
                EventLogger.logBehavior("widget_dau", "water")
            }
        }
    }
}
