/*
 * Exposes notification settings backed by stored preferences: on/off flags for media and sport
 * alarm notifications, both true by default, and three reminder intervals. Each getter reads the
 * preference on every access. Setters write the value as given with no checks, so a zero or
 * negative interval is stored and is only replaced when it is read.
 */
package com.galsatro.forlazy.base.common

import app.util.AppUtils
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.base.tooler.LongPref

object NotificationIntervals {

    private val waterIntervalPref = LongPref("notification_water_interval_time", 0L)
    private val knowledgeIntervalPref = LongPref("notification_knowledge_interval_time", 0L)
    private val quizIntervalPref = LongPref("notification_quiz_interval_time", 0L)
    private val mediaNotificationEnabledPref = BooleanPref("notification_media_enabled", true)
    private val sportAlarmNotificationEnabledPref = BooleanPref("notification_sport_alarm_enable", true)

    @JvmStatic
    fun isSportAlarmNotificationEnabled(): Boolean = sportAlarmNotificationEnabledPref.getStoredValue()

    @JvmStatic
    fun setSportAlarmNotificationEnabled(enabled: Boolean) = sportAlarmNotificationEnabledPref.setStoredValue(enabled)

    @JvmStatic
    var mediaNotificationEnabled: Boolean
        get() = mediaNotificationEnabledPref.getStoredValue()
        set(value) = mediaNotificationEnabledPref.setStoredValue(value)

    // Non-positive stored values fall back to one hour
    @JvmStatic
    var waterIntervalTime: Long
        get() = if (waterIntervalPref.getStoredValue() > 0) waterIntervalPref.getStoredValue() else AppUtils.hoursToMillis(1)
        set(value) = waterIntervalPref.setStoredValue(value)

    /**
     * Follows the same rule as the water interval, so the default stored 0 reads as
     * AppUtils.hoursToMillis(1).
     */
    @JvmStatic
    var knowledgeIntervalTime: Long
        get() = if (knowledgeIntervalPref.getStoredValue() > 0) knowledgeIntervalPref.getStoredValue() else AppUtils.hoursToMillis(1)
        set(value) = knowledgeIntervalPref.setStoredValue(value)

    /**
     * A positive stored value is returned unchanged, and the getter reads it twice.
     */
    @JvmStatic
    var quizIntervalTime: Long
        get() = if (quizIntervalPref.getStoredValue() > 0) quizIntervalPref.getStoredValue() else AppUtils.hoursToMillis(1)
        set(value) = quizIntervalPref.setStoredValue(value)
}
