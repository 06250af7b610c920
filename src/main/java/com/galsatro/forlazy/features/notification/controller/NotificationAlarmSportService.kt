/*
 * Runs the sport alarm as a foreground service and keeps its notification visible when the service
 * cannot start. startForegroundAlarm passes the alarm type, sound URI and notification id as
 * extras. If the start throws, it posts the same notification directly and logs the failure,
 * bucketing the delay since AlarmReceiver last fired. handleAlarm posts the alarm notification,
 * optionally with a delete intent that sends ACTION_STOP_ALARM back to this service.
 * onAlarmStopped posts a one-time tip, and a BooleanPref records whether that tip has been shown.
 */
package com.galsatro.forlazy.features.notification.controller

import analytics.EventLogger
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.alarm.AlarmReceiver
import com.galsatro.forlazy.base.extention.acquireWakeLock
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.base.extention.isScreenInteractive
import com.galsatro.forlazy.base.tooler.BooleanPref
import config.NotificationIconConfig
import com.blankj.utilcode.util.StringUtils as StringResources

class NotificationAlarmSportService : NotificationAlarmService() {

    /**
     * Starts false and is set true once the stop tip has been posted, so the tip appears only once
     * for as long as the preference is kept.
     */
    private val hasShownStopAlarmTipsStore = BooleanPref("has_shown_stop_alarm_tips", false)

    companion object AlarmSportCompanion {
        @SuppressLint("MissingPermission")
        suspend fun startForegroundAlarm(
            context: Context, soundUri: Uri?, notificationId: Int,
        ) {
            // Any exception from startForegroundService, including the platform refusing a
            // background start, is handled in onFailure and does not reach the caller.
            runCatching {
                val intent = Intent(context, NotificationAlarmSportService::class.java).apply {
                    putExtra("alarm_type", "sport")
                    // A null soundUri is stored as a null string extra.
                    putExtra("alarm_uri", soundUri?.toString())
                    putExtra("notification_id", notificationId)
                }
                context.startForegroundService(intent)
            }.onFailure { ex ->
                //log one point
                EventLogger.logBehavior("alarmreminder_track_start_fgs_fail", null)
                // The notification is posted without the service, so the alarm is still visible.
                showNotificationSuspend(context, notificationId = notificationId)
                val nowMs = System.currentTimeMillis()
                val lastMs = AlarmReceiver.lastTriggerTime
                // Milliseconds since the receiver's last trigger. For example, 350 fails the 100
                // and 200 checks and is logged as 500.
                val duration = nowMs - lastMs
                EventLogger.logBehavior("alarmreminder_track_start_fgs_fail_ex", ex.javaClass.simpleName)
                EventLogger.logBehavior("alarmreminder_track_start_fgs_fail_sdk", Build.VERSION.SDK_INT.toString())
                when {
                    duration <= 100 -> EventLogger.logBehavior("alarmreminder_track_start_fgs_fail_duation", "100")
                    duration <= 200 -> EventLogger.logBehavior("alarmreminder_track_start_fgs_fail_duation", "200")
                    duration <= 500 -> EventLogger.logBehavior("alarmreminder_track_start_fgs_fail_duation", "500")
                    duration <= 1000 -> EventLogger.logBehavior("alarmreminder_track_start_fgs_fail_duation", "1000")
                    duration <= 2000 -> EventLogger.logBehavior("alarmreminder_track_start_fgs_fail_duation", "2000")
                    duration <= 3000 -> EventLogger.logBehavior("alarmreminder_track_start_fgs_fail_duation", "3000")
                    duration <= 5000 -> EventLogger.logBehavior("alarmreminder_track_start_fgs_fail_duation", "5000")
                    else -> EventLogger.logBehavior("alarmreminder_track_start_fgs_fail_duation", "other")
                }
            }
        }

        fun stopSportAlarmService(context: Context, isNeedShowTrickStatus: Boolean) {
            val intent = Intent(context, NotificationAlarmSportService::class.java)
            // With true, only a broadcast limited to this app's package is sent, and the service
            // is not stopped here.
            if (isNeedShowTrickStatus) {
                context.sendBroadcast(
                    Intent("ACTION_STOP_ALARM_KEEP_NOTIFICATION").setPackage(context.packageName)
                )
            } else {
                context.stopService(intent)
            }
        }

        suspend fun showNotificationSuspend(context: Context, notificationId: Int) {
            val notification = NotificationController.buildNotification(
                AlarmSportNotifier().buildSportNotification(context)
            ).build()

            NotificationManagerCompat.from(context).notify(notificationId, notification)
            // A wake lock is taken only while the screen is not interactive.
            if (!context.isScreenInteractive()) {
                context.acquireWakeLock()
            }
        }
    }

    override suspend fun handleAlarm(isKeepNotificationWhenDismiss: Boolean) {
        val notificationBuilder = NotificationController.buildNotification(
            AlarmSportNotifier().buildSportNotification(this)
        )
        // Dismissing the notification then starts this service with ACTION_STOP_ALARM. Request
        // code 0 with FLAG_UPDATE_CURRENT makes each call reuse and update one PendingIntent, and
        // FLAG_IMMUTABLE prevents the sender from filling in or changing the intent.
        if (isKeepNotificationWhenDismiss) {
            val stopIntent = Intent(this, NotificationAlarmSportService::class.java).apply {
                action = "ACTION_STOP_ALARM"
            }
            val stopPendingIntent = PendingIntent.getService(
                this,
                0,
                stopIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setDeleteIntent(stopPendingIntent)
            // The alarm category is set only together with the delete intent.
            notificationBuilder.setCategory(NotificationCompat.CATEGORY_ALARM)

        }
        val notification = notificationBuilder.build()
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.notify(notificationId, notification)
    }

    override fun onAlarmStopped() {
        // Posts nothing when the tip has already been shown or notifications cannot be posted.
        if (!hasShownStopAlarmTipsStore.getStoredValue() && canPostNotifications()) {
            val builder = NotificationCompat.Builder(this, "general_notification_channel").apply {
                setPriority(NotificationCompat.PRIORITY_MAX)
                color = ContextCompat.getColor(this@NotificationAlarmSportService, R.color.colorPrimary)
                NotificationIconConfig.holder.get()
                setSmallIcon(R.drawable.ic_notification_icon)

                setAutoCancel(true)
                setContentTitle(StringResources.getString(R.string.alarm_sport_stop_title, null))
                setContentText(StringResources.getString(R.string.alarm_sport_stop_tips, null))

                // The !! throws NullPointerException if the map has no ALARM_SPORT_SETTING entry.
                // The same id is used for notify below, so a later post replaces this one.
                setContentIntent(
                    NotificationPendingIntents.createLandingPendingIntent(
                        this@NotificationAlarmSportService,
                        NotificationPendingIntents.notificationIds[NotificationType.ALARM_SPORT_SETTING]!!
                    )
                )
            }.build()

            NotificationManagerCompat.from(applicationContext)
                .notify(
                    NotificationPendingIntents.notificationIds[NotificationType.ALARM_SPORT_SETTING]!!,
                    builder
                )

            // The flag is written only after notify returns, so a throw before this point leaves
            // the tip eligible to show again.
            hasShownStopAlarmTipsStore.setStoredValue(true)
        }
    }
}
