/*
 * Marks the report calendar's days that have water intake. The month's records are loaded on the
 * IO dispatcher, and each record's date becomes a Calendar scheme keyed by its string form. The
 * finished map is then applied to the calendar view on the main thread.
 */
package com.galsatro.forlazy.features.report.activity

import com.haibin.calendarview.Calendar
import com.galsatro.forlazy.base.templatemodel.HydrationController
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WaterCalendarSchemeUpdate {
    suspend fun update(year: Int, month: Int, activity: WaterActivity) {
        val yearMonthStr = "$year-${month.toString().padStart(2, '0')}"
        val intakeList = withContext(Dispatchers.IO) {
            HydrationController.getMonthIntake(yearMonthStr)
        }
        val schemeMap = intakeList.associate { intake ->
            val dateString = intake.date
            // The date must be ISO yyyy-MM-dd text or parse throws, and if two records share a
            // day, only the last one stays in the map.
            val localDate = LocalDate.parse(dateString)
            Calendar().apply {
                this.year = localDate.year
                this.month = localDate.monthValue
                day = localDate.dayOfMonth
                scheme = dateString
            }.let { scheme ->
                scheme.toString() to scheme
            }
        }

        withContext(Dispatchers.Main) {
            activity.binding.calendarView.apply {
                setSchemeDate(schemeMap)
            }
        }
    }
}
