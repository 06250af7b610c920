package dateutil

import java.util.Calendar
import report.ReportHistoryDate

/**
 * Days for the report's history calendar.
 */
object ReportDateUtils {
    /** Short week-day names, Sunday first, as the report tab sets them from its strings. */
    var weekDayNames: Array<String> = arrayOf("S", "M", "T", "W", "T", "F", "S")

    /**
     * One entry per calendar day from the day of [sinceMs] to the day of [untilMs], both included:
     * its week-day name, day of the month, start-of-day time, whether it is today, and days after
     * today are not clickable.
     */
    fun buildDays(sinceMs: Long, untilMs: Long): List<ReportHistoryDate> {
        val today = startOfDay(System.currentTimeMillis())
        val day = Calendar.getInstance().apply { timeInMillis = startOfDay(sinceMs) }
        val end = startOfDay(untilMs)
        val days = ArrayList<ReportHistoryDate>()
        while (day.timeInMillis <= end) {
            days.add(ReportHistoryDate().apply {
                timeStamp = day.timeInMillis
                cellWeek = weekDayNames[day.get(Calendar.DAY_OF_WEEK) - 1]
                cellDate = day.get(Calendar.DAY_OF_MONTH).toString()
                isToday = timeStamp == today
                isNotClick = timeStamp > today
            })
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return days
    }

    private fun startOfDay(ms: Long): Long = Calendar.getInstance().run {
        timeInMillis = ms
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
