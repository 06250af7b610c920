/*
 * Keeps the sport alarm time of day as one Long preference, in milliseconds after midnight, and
 * derives the hour, the minute and an HH:mm string from it. setTime stores a new value and asks
 * AlarmScheduler to reset the alarm.
 */
package com.galsatro.forlazy.base.common

import app.util.AppUtils
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.tooler.LongPref
import java.util.Locale

object SportAlarmTime {
    // Stored alarm time of day in milliseconds
    private var sportAlarmTime: Long by LongPref("alarm_sport_time", AppUtils.hoursToMillis(20))

    // Get current hour
    val hours: Int
        get() {
            return (sportAlarmTime / 3600000).toInt()
        }

    // Get current minute
    val minutes: Int
        get() {
            val totalMillis = sportAlarmTime
            val timeOfDay = totalMillis % 3600000
            return (timeOfDay / 60000).toInt()
        }

    // Get formatted time string
    val formattedTime: String
        get() {
            return String.format(
                Locale.ENGLISH,
                "%02d:%02d",
                hours,
                minutes,
            )
        }

    // Set hour and minute
    fun setTime(
        hour: Int,
        minute: Int,
    ) {
        require(
            !(
                hour < 0 || hour >= 24 ||
                    minute < 0 || minute >= 60
            ),
        ) {
            "Invalid time. Hour must be 0-23, minute must be 0-59."
        }
        // For example, 20:30 gives 30*60000 + 20*3600000 = 73800000; hours then reads 20 and
        // minutes reads 30. The Int result stays below 86400000, so it cannot overflow before
        // toLong.
        sportAlarmTime = (minute * 60000 + hour * 3600000).toLong()
        AlarmScheduler.getInstance(Ktx.app).resetAlarm()
    }
}
