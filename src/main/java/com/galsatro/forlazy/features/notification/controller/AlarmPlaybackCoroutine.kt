/*
 * Picks the sound for an alarm, plays it on the shared looping player, arms a 30-second auto-stop
 * and then runs the subclass alarm action. The service's own alarmUri is used when set; otherwise
 * AlarmScheduler supplies a URI based on alarmType.
 */
package com.galsatro.forlazy.features.notification.controller

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.galsatro.forlazy.base.alarm.AlarmScheduler

/**
 * Stops the sound and clears the pending timer before the subclass hook runs, so the hook always
 * sees a stopped player.
 */
private fun stopAlarmAndNotify(p: NotificationAlarmService) {
    p.stopAlarm()
    p.onAlarmStopped()
}

internal suspend fun NotificationAlarmService.playAlarmCoroutine() {
    // Only play the alarm sound if it isn't already playing
    val alarmTypeToPlay = alarmType
    // Any exception during the lookup yields null. That skips playback, but the timer is still
    // armed and handleAlarm still runs.
    val alarmUriToPlay = alarmUri ?: try {
        val factory = AlarmScheduler.getInstance(applicationContext)
        val recipePref = factory.recipeRingtoneUri
        when (alarmTypeToPlay) {
            NotificationAlarmService.ALARM_TYPE_SPORT -> factory.getRingtoneUri()

            NotificationAlarmService.ALARM_TYPE_RECIPE -> {
                val custom = recipePref.getStoredValue()
                // A stored recipe URI is used only if it is non-empty and RingtoneManager can open
                // it. Otherwise the default notification sound is used, and the default ringtone
                // if that is null.
                if (custom.isNullOrEmpty() || RingtoneManager.getRingtone(factory.appContext, Uri.parse(custom)) == null) {
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                } else {
                    Uri.parse(custom)
                }
            }

            else -> factory.getRingtoneUri()
        }
    } catch (e: Exception) {
        null
    }
    // A null player counts as not playing, so playback goes ahead.
    if (alarmUriToPlay != null && (NotificationAlarmService.mediaPlayer?.isPlaying != true)) {
        try {
            // The player lives in the companion object and is reused. Calling reset returns it to
            // the idle state that setDataSource requires.
            if (NotificationAlarmService.mediaPlayer == null) NotificationAlarmService.mediaPlayer = MediaPlayer()
            else NotificationAlarmService.mediaPlayer?.reset()
            NotificationAlarmService.mediaPlayer?.apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                isLooping = true
                setVolume(1.0f, 1.0f)
                setDataSource(applicationContext, alarmUriToPlay)
                prepare()
                start()
            }
        } catch (e: Exception) {
            Log.e("NotificationAlarmService", "playAlarm failed: ${e::class.java.simpleName}")
        }
    }

    // Stop the alarm sound automatically after 30 seconds
    handler = Handler(Looper.getMainLooper())
    // 30000 ms is 30 seconds. stopAlarm drops this Runnable if it clears this handler's callbacks
    // first.
    handler?.postDelayed(Runnable {
        stopAlarmAndNotify(p = this@playAlarmCoroutine)
    }, 30000)

    // Execute alarm action (foreground already started)
    runCatching {
        handleAlarm(withSound = true)
    }.onFailure { e ->
        Log.e("NotificationAlarmService", "handleAlarm failed: ${e::class.java.simpleName}")
    }
}
