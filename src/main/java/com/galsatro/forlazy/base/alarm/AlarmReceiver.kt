/*
 * Handles the sport-alarm broadcast: it stamps the trigger time, tells the scheduler's dispatcher,
 * and sets the alarm again for the next day at the configured time. `onReceive` does all of this
 * synchronously inside a `goAsync` window. If the outer block throws, it falls back to
 * `scheduleSportAlarm`.
 */
package com.galsatro.forlazy.base.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.galsatro.forlazy.base.common.SportAlarmTime

class AlarmReceiver : BroadcastReceiver() {
    
    companion object {
        /**
         * Wall-clock milliseconds of the last sport broadcast; it stays 0 until one arrives in
         * this process.
         */
        @JvmField
        var lastTriggerTime: Long = 0

        @JvmStatic
        fun onSportAlarm(context: Context) {
            try {
                val scheduler = AlarmScheduler.factory.getInstance(context)
                scheduler.onScheduled?.invoke(System.currentTimeMillis().toString())
                try {
                    val hours = SportAlarmTime.hours
                    val minutes = SportAlarmTime.minutes
                    // This returns the same request code 1001 intent each time, so the new alarm
                    // replaces the pending one. Passing true adds a day even if today's time is
                    // still ahead.
                    val alarmId = scheduler.createAlarmPendingIntent()
                    // Schedule the next alarm for tomorrow
                    scheduler.scheduleAlarm(hours, minutes, alarmId, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                Log.e("AlarmReceiver", "Error handling sport alarm", e)
                try {
                    val scheduler = AlarmScheduler.factory.getInstance(context)
                    // This path checks the enabled setting and may still arm for today if the time
                    // is ahead.
                    scheduler.scheduleSportAlarm()
                } catch (e2: Exception) {
                    Log.e("AlarmReceiver", "Failed to retry setting sport alarm", e2)
                }
            }
        }
    }
    
    override fun onReceive(context: Context, intent: Intent) {
        // `finish` sits in finally so the broadcast is released even when handling throws.
        val pendingResult = goAsync()
        try {
            when (intent.action) {
                "com.galsatro.forlazy.features.notification.SPORT_ALARM" -> {
                    lastTriggerTime = System.currentTimeMillis()
                    onSportAlarm(context)
                }
            }
        } finally {
            pendingResult.finish()
        }
    }
}
