package com.galsatro.forlazy.base.common

import app.util.AppUtils
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.base.tooler.LongPref

/**
 * Notification intervals and toggles, each held in its own pref.
 */
object NotificationIntervals {

    private val waterIntervalPref = LongPref("notification_water_interval_time", 0L)
    private val knowledgeIntervalPref = LongPref("notification_knowledge_interval_time", 0L)
    private val quizIntervalPref = LongPref("notification_quiz_interval_time", 0L)
    private val mediaNotificationEnabledPref = BooleanPref("notification_media_enabled", true)
    private val sportAlarmNotificationEnabledPref = BooleanPref("notification_sport_alarm_enable", true)

    /**
     * True when the value has never been stored.
     */
    fun isSportAlarmNotificationEnabled(): Boolean = sportAlarmNotificationEnabledPref.getStoredValue()


    // Non-positive stored values fall back to one hour
    fun getWaterIntervalTime() = if (waterIntervalPref.getStoredValue() > 0) waterIntervalPref.getStoredValue() else AppUtils.hoursToMillis(1)
    /**
     * Like water, a stored 0 or a negative value falls back to one hour.
     */
    fun getKnowledgeIntervalTime() = if (knowledgeIntervalPref.getStoredValue() > 0) knowledgeIntervalPref.getStoredValue() else AppUtils.hoursToMillis(1)
    fun getQuizIntervalTime() = if (quizIntervalPref.getStoredValue() > 0) quizIntervalPref.getStoredValue() else AppUtils.hoursToMillis(1)
}
