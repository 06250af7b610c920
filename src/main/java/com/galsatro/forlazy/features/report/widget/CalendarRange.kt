package com.galsatro.forlazy.features.report.widget

import com.haibin.calendarview.Calendar

/**
 * The days the water calendar can pick: from January 2024 (where its month buttons stop) up to
 * today.
 */
object CalendarRange {
    fun isOutOfRange(calendar: Calendar): Boolean {
        val now = java.util.Calendar.getInstance()
        val day = calendar.year * 10000 + calendar.month * 100 + calendar.day
        val today = now.get(java.util.Calendar.YEAR) * 10000 + (now.get(java.util.Calendar.MONTH) + 1) * 100 +
            now.get(java.util.Calendar.DAY_OF_MONTH)
        return day < 20240101 || day > today
    }
}
