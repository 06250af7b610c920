/*
 * Base class for a foreground service that rings an alarm. onStartCommand first handles stop
 * actions, then reads the alarm extras, posts an ongoing notification through startForeground and
 * launches playAlarmCoroutine on a main-thread scope. The sound ends through stopAlarm, which is
 * reached from the receiver registered in onCreate, from stop intents, from onDestroy or from the
 * 30-second timer. The MediaPlayer sits in the companion object and is shared by every instance,
 * while handler, alarmUri, alarmType and notificationId are overwritten by each start command.
 * Subclasses supply handleAlarm and may override onAlarmStopped.
 */
package com.galsatro.forlazy.features.notification.controller

import analytics.EventLogger
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat
import config.NotificationIconConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class NotificationAlarmService : Service(), CoroutineScope {
    /**
     * The context comes from MainScope, so coroutines started with launch run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = contextHolder.coroutineContext

    private val contextHolder = MainScope()

    companion object {
        const val TAG = "NotificationAlarmService"
        const val ACTION_STOP_ALARM = "ACTION_STOP_ALARM"
        const val ACTION_STOP_ALARM_KEEP_NOTIFICATION = "ACTION_STOP_ALARM_KEEP_NOTIFICATION"
        const val KEY_ALARM_TYPE = "alarm_type"
        const val KEY_ALARM_URI = "alarm_uri"
        const val KEY_NOTIFICATION_ID = "notification_id"
        const val ALARM_TYPE_SPORT = "sport"
        const val ALARM_TYPE_RECIPE = "recipe"
        const val NOTIFICATION_CHANNEL_ID = "general_notification_channel"

        // Null means nothing is playing or the last player was released. playAlarmCoroutine sets
        // it, and stopAlarm clears it.
        var mediaPlayer: MediaPlayer? = null
    }

    lateinit var audioManager: AudioManager
    var handler: Handler? = null
    var alarmUri: Uri? = null
    /**
     * Holds -1 when the extra is missing. The same value becomes the foreground notification id.
     */
    var notificationId: Int = -1
    var alarmType: String = "sport"

    // Stops the alarm sound when the volume changes, the screen turns off or a stop is requested
    val alarmReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // This action stops only the sound. onAlarmStopped is not called, and the service
                // keeps running in the foreground.
                ACTION_STOP_ALARM_KEEP_NOTIFICATION -> stopAlarm()
                "android.media.VOLUME_CHANGED_ACTION" -> {
                    audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
                    stopAlarm()
                    onAlarmStopped()
                }
                Intent.ACTION_SCREEN_OFF -> {
                    stopAlarm()
                    onAlarmStopped()
                }
            }
        }
    }

    // Hook for subclasses — called after the alarm sound has been stopped
    open fun onAlarmStopped() {}

    fun createNotification(): Notification {
        // javaClass is the runtime subclass, so the delete intent targets the concrete service
        // rather than this abstract class.
        val stopIntent = Intent(this, javaClass).apply {
            action = ACTION_STOP_ALARM
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls reuse one PendingIntent per
        // service class.
        val deleteIntent = PendingIntent.getService(
            this,
            0,
            stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // If the label cannot be loaded, the notification shows an empty title instead of failing.
        val appName = try {
            applicationInfo.loadLabel(packageManager).toString()
        } catch (e: Exception) {
            ""
        }
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setColor(ContextCompat.getColor(this, 2131099782))
        NotificationIconConfig.holder.get()
        builder.setSmallIcon(2131231102)
        builder.setContentTitle(appName)
        builder.setCategory(NotificationCompat.CATEGORY_ALARM)
        // The notification is ongoing and not auto-cancelled. If the user still dismisses it, the
        // delete intent sends ACTION_STOP_ALARM, which stops the service.
        builder.setOngoing(true)
        builder.setAutoCancel(false)
        builder.setDeleteIntent(deleteIntent)
        return builder.build()
    }

    fun ensureNotificationChannel() {
        val notificationManager = NotificationManagerCompat.from(this)
        // Once a channel exists, Android keeps its importance and settings, so creating it again
        // would change nothing.
        if (notificationManager.notificationChannels.any { it.id == NOTIFICATION_CHANNEL_ID }) {
            return
        }
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            "General Notification Channel",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(false)
            enableVibration(false)
        }
        notificationManager.createNotificationChannel(channel)
    }

    fun stopAlarm() {
        // A null token removes every pending callback, including the 30-second auto-stop.
        handler?.removeCallbacksAndMessages(null)
        mediaPlayer?.let { player ->
            runCatching {
                if (player.isPlaying) {
                    player.stop()
                }
                player.reset()
                player.release()
            }
        }
        // A released player cannot be reused, so clearing the field makes the next playback build
        // a new one.
        mediaPlayer = null
    }

    // Abstract method to handle the alarm operation (to be implemented by subclasses)
    abstract suspend fun handleAlarm(withSound: Boolean)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        val filter = IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(ACTION_STOP_ALARM_KEEP_NOTIFICATION)
        }
        // On Android 13 and newer the receiver is registered with RECEIVER_NOT_EXPORTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(alarmReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            registerReceiver(alarmReceiver, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate. After it, stopAlarm releases the shared
        // player.
        unregisterReceiver(alarmReceiver)
        stopAlarm()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Handle ACTION_STOP_ALARM / ACTION_STOP_ALARM_KEEP_NOTIFICATION before
        // reading the alarm extras (stop intents don't carry alarm_type)
        when (intent?.action) {
            // stopSelf leads to onDestroy, which unregisters the receiver and stops the sound.
            ACTION_STOP_ALARM -> {
                stopSelf()
                return START_NOT_STICKY
            }
            ACTION_STOP_ALARM_KEEP_NOTIFICATION -> {
                stopAlarm()
                return START_NOT_STICKY
            }
        }

        // Stop intents return above, so these extras are read only for real alarm starts. A
        // missing type falls back to sport.
        alarmType = intent?.getStringExtra(KEY_ALARM_TYPE) ?: ALARM_TYPE_SPORT
        alarmUri = intent?.getStringExtra(KEY_ALARM_URI)?.let { Uri.parse(it) }
        notificationId = intent?.getIntExtra(KEY_NOTIFICATION_ID, -1) ?: -1

        // Start foreground first, before any alarm work
        try {
            ensureNotificationChannel()
            val initialNotification = createNotification()
            // From Android 10 the media playback foreground type is passed along with the
            // notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(this, notificationId, initialNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(notificationId, initialNotification)
            }
        } catch (e: Exception) {
            Log.e(TAG, "startForeground failed: ${e::class.java.simpleName}", e)
            EventLogger.logBehavior("alarmreminder_track_startforeground_fail", null)
            stopSelf()
            // Still run the alarm action, without sound, even if the notification failed
            launch { handleAlarm(withSound = false) }
            return START_NOT_STICKY
        }

        // Start alarm playback after foreground is active
        EventLogger.logBehavior("alarm_withmusic_exercisepush", null)
        launch {
            playAlarmCoroutine()
        }

        // If the process is killed, the system redelivers this intent, which starts the alarm
        // again.
        return START_REDELIVER_INTENT
    }

}
