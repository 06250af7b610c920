/*
 * A process-wide singleton that sets a daily sport alarm through `AlarmManager` and stores the
 * ringtone preferences. `createAlarmPendingIntent` builds the broadcast that `AlarmReceiver`
 * handles. `scheduleAlarm` works out the next trigger and picks exact or inexact delivery.
 * `scheduleSportAlarm` gates this on the notification setting, and `resetAlarm` cancels and then
 * re-arms. Instances come from `factory`, which guards creation with double-checked locking.
 */
package com.galsatro.forlazy.base.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import app.json.resolve.ActionDispatcher
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.common.SportAlarmTime
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.base.tooler.StringPref
import java.util.Calendar

class AlarmScheduler private constructor(context: Context) {
    
    /** Told when the sport alarm fires (AlarmReceiver): case 4 posts the sport reminder. */
    var onScheduled: ActionDispatcher? = ActionDispatcher(4)
    /**
     * Stored as the application context, so the long-lived singleton does not keep the caller's
     * Activity or Service reachable.
     */
    val appContext: Context = context.applicationContext
    /**
     * Lazy, so the system service is looked up only on the first schedule or cancel call.
     */
    private val alarmManager: Lazy<AlarmManager> = lazy { appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager }
    
    private val sportRingtoneEnabled = BooleanPref("alarm_sport_ringtone_enable", true)
    val sportRingtoneUri = StringPref("alarm_sport_ringtone_uri", null)
    val recipeRingtoneUri = StringPref("alarm_recipe_ringtone_uri", null)
    
    fun createAlarmPendingIntent(): PendingIntent {
        val intent = Intent("com.galsatro.forlazy.features.notification.SPORT_ALARM").apply {
            setPackage(appContext.packageName)
        }
        // The fixed action, package and request code make every call match the same
        // `PendingIntent`. Scheduling therefore overwrites the earlier alarm, and `cancel` in
        // `resetAlarm` finds it. `FLAG_IMMUTABLE` meets the mutability flag requirement on API 31
        // and above.
        return PendingIntent.getBroadcast(
            appContext,
            1001,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
    
    fun isSportRingtoneEnabled(): Boolean {
        return sportRingtoneEnabled.getStoredValue()
    }

    fun saveSportRingtoneEnabled(enabled: Boolean) {
        sportRingtoneEnabled.setStoredValue(enabled)
    }
    
    fun getRingtoneUri(): Uri? {
        // Falls back to the system alarm default, then the ringtone default, when nothing is
        // stored or `getRingtone` returns null. The result can still be null if neither default
        // exists.
        return if (sportRingtoneUri.getStoredValue().isNullOrEmpty() || 
            RingtoneManager.getRingtone(appContext, Uri.parse(sportRingtoneUri.getStoredValue()!!)) == null) {
            // Use default ringtone if none is set or selected ringtone is not available
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) 
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        } else {
            Uri.parse(sportRingtoneUri.getStoredValue()!!)
        }
    }
    
    /**
     * Schedule alarm for a specific time
     * @param hour Hour in 24-hour format (0-23)
     * @param minute Minute (0-59)
     * @param setForTomorrow If true, sets the alarm for tomorrow. If false, sets for today (or tomorrow if time has passed)
     */
    fun scheduleAlarm(
        hour: Int,
        minute: Int,
        pendingIntent: PendingIntent,
        setForTomorrow: Boolean
    ) {
        val calendar = Calendar.getInstance()
        
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        
        // Example: at 08:00 with hour 7, minute 30, today's 07:30 has passed, so the alarm moves
        // to tomorrow at 07:30. A time equal to now also counts as passed, and `add` handles month
        // and year rollover.
        if (setForTomorrow || calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1)
        }
        
        val triggerTime = calendar.timeInMillis

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // `canScheduleExactAlarms` exists from API 31. Without the grant, the inexact
            // `setAndAllowWhileIdle` is used, and the system may defer that alarm.
            val canScheduleExact = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                alarmManager.value.canScheduleExactAlarms()
            } else {
                true
            }

            if (canScheduleExact) {
                alarmManager.value.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            } else {
                alarmManager.value.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    pendingIntent
                )
            }
        } else {
            // Below API 31 no exact-alarm permission check exists, so exact delivery is always
            // requested.
            alarmManager.value.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerTime, 
                pendingIntent
            )
        }
    }
    
    fun scheduleSportAlarm() {
        // Returning here does not cancel an alarm that is already set.
        if (!NotificationIntervals.isSportAlarmNotificationEnabled()) return
        
        try {
            // With `false`, the alarm is set for today when the time is still ahead, otherwise for
            // tomorrow. Exceptions are only printed.
            scheduleAlarm(
                hour = SportAlarmTime.hours,
                minute = SportAlarmTime.minutes,
                pendingIntent = createAlarmPendingIntent(),
                setForTomorrow = false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    

    
    fun resetAlarm() {
        try {
            alarmManager.value.cancel(createAlarmPendingIntent())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the sport setting is off, the alarm stays cancelled.
        scheduleSportAlarm()
    }
    
    class AlarmSchedulerFactory {
        /**
         * The first read skips locking once an instance exists. Only the first caller's context is
         * used, and later contexts are ignored.
         */
        fun getInstance(context: Context): AlarmScheduler {
            val i0 = instance
            if (i0 != null) return i0
            return synchronized(this) {
                val i1 = instance
                if (i1 != null) return@synchronized i1
                AlarmScheduler(context).also { instance = it }
            }
        }
    }


    companion object {
        @Volatile
        private var instance: AlarmScheduler? = null

        @JvmField
        val factory = AlarmSchedulerFactory()

        @JvmStatic
        fun getInstance(context: Context): AlarmScheduler = factory.getInstance(context)
    }
}
