/*
 * Reports whether a launch of a given kind is the first one on the current calendar day. One
 * stored date is kept per kind: type 2 uses the alarm key and every other type uses the general
 * key. On the first call of a new day the date is saved, so later calls that day return false.
 */
package com.galsatro.forlazy.base.common

import android.text.TextUtils
import com.galsatro.forlazy.base.tooler.StringPref
import java.util.Calendar
import java.util.TimeZone

object LaunchDateTracker {

    private val lastLaunchDatePref = StringPref("last_launch_date", "0")
    private val lastAlarmLaunchDatePref = StringPref("last_launch_date_alarm", "0")

    fun checkAndUpdateLaunchDate(type: Int): Boolean {
        // Any failure while building the date makes the method return false without touching
        // storage.
        val current: Int = try {
            val calendar = Calendar.getInstance()
            val timeZoneId = "GMT-5"
            val tz = if (!TextUtils.isEmpty(timeZoneId)) {
                runCatching { TimeZone.getTimeZone(timeZoneId) }.getOrNull()
            } else null
            calendar.timeZone = tz ?: TimeZone.getDefault()
            calendar.timeInMillis = System.currentTimeMillis()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // For 15 March 2024 this gives 2024*10000 + 3*100 + 15 = 20240315.
            year * 10000 + month * 100 + day
        } catch (e: Exception) {
            return false
        }
        return try {
            if (type == 2) {
                val stored = lastAlarmLaunchDatePref.getStoredValue()
                // The default "0", or text that does not parse, becomes 0, which never matches a
                // real date, so the first call returns true.
                val previous = stored?.toIntOrNull() ?: 0
                if (current != previous) {
                    lastAlarmLaunchDatePref.setStoredValue(current.toString())
                    true
                } else {
                    false
                }
            } else {
                val stored = lastLaunchDatePref.getStoredValue()
                val previous = stored?.toIntOrNull() ?: 0
                if (current != previous) {
                    lastLaunchDatePref.setStoredValue(current.toString())
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            false
        }
    }
}
