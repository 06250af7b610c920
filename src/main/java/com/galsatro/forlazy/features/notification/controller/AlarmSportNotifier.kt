/*
 * Builds the sport-alarm notification model from the quiz config's notification map, the alarm
 * scheduler's ringtone state and the sport alarm time. The config supplies the day, time and size
 * texts. The scheduler decides which title and body pair is used. Both RemoteViews are then filled
 * from that title and one decoded banner bitmap, and everything goes into a NotificationModel
 * keyed by the ALARM_SPORT id.
 */
package com.galsatro.forlazy.features.notification.controller

import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import android.widget.RemoteViews
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.common.SportAlarmTime
import com.galsatro.forlazy.base.extention.canPostNotifications
import quiz.QuizConfigHolder
import java.util.Locale
import com.blankj.utilcode.util.StringUtils as StringResources

class AlarmSportNotifier {

    suspend fun buildSportNotification(context: Context): NotificationModel {
        // The double-bang throws if no id is mapped for ALARM_SPORT, so the build fails before any
        // view work.
        val nid = NotificationPendingIntents.notificationIds[NotificationType.ALARM_SPORT]!!

        val config = QuizConfigHolder.getInstance()
        val sport = config.queryNotification()
        // Each value is turned into text with toString: day feeds both titles, time only the
        // expanded view, and size the count line.
        val day = sport["day"].toString()
        val time = sport["time"].toString()
        val size = sport["size"].toString()

        val ringtoneUri = AlarmScheduler.factory.getInstance(context).getRingtoneUri()
        val notifTitle: String
        val notifText: String
        // The alarm-time title is used only when notifications may be posted, the sport ringtone
        // is enabled and a ringtone URI exists; failing any of the three falls back to the
        // day-only title and the second body text.
        if (context.canPostNotifications() && AlarmScheduler.factory.getInstance(context).isSportRingtoneEnabled() && ringtoneUri != null) {
            val formattedTime: String
            if (DateFormat.is24HourFormat(context)) {
                formattedTime = SportAlarmTime.formattedTime
            } else {
                val hour = SportAlarmTime.hours
                val minute = SportAlarmTime.minutes
                // Hour 0 shows 12 am and 12 shows 12 pm, while 13 with minute 5 gives "01:05"
                // followed by the pm string; Locale.ENGLISH keeps the digits Latin.
                val displayHour = if (hour % 12 == 0) 12 else hour % 12
                val amPm =
                    StringResources.getString(if (hour < 12) R.string.am else R.string.pm)
                formattedTime = String.format(
                    Locale.ENGLISH,
                    "%02d:%02d %s",
                    displayHour,
                    minute,
                    amPm
                )
            }
            notifTitle = StringResources.getString(R.string.sport_day, formattedTime, day)
            notifText = StringResources.getString(R.string.quiz_sport_text)
        } else {
            notifTitle = StringResources.getString(R.string.quiz_sport_title, day)
            notifText = StringResources.getString(R.string.quiz_sport_text_2)
        }
        val title = "$size ${StringResources.getString(R.string.quiz_sport_title_2)}"
        val imageSizes = NotificationImageManager.fitImageNames
        val imgFile = NotificationImageManager.pickExistingImage(imageSizes)
        val content = Pair(imgFile, NotificationImageManager.decodeBitmap(imgFile, R.drawable.ic_sport))
        val pendingIntent = NotificationPendingIntents.createLandingPendingIntent(context, nid)

        // On Android 12 (API 31, S) and later the _s layouts are chosen.
        val collapsedView = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) R.layout.remote_notification_view_sport_big_s else R.layout.remote_notification_view_sport_big
        ).apply {
            setImageViewBitmap(R.id.bannerImage, content.second)
            setTextViewText(R.id.titleText, notifTitle)
            setTextViewText(R.id.contentText, notifText)
        }

        val expandedview = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) R.layout.remote_notification_view_sport_s else R.layout.remote_notification_view_sport
        ).apply {
            setImageViewBitmap(R.id.remote_view_sport_banner, content.second)
            setTextViewText(R.id.remote_view_sport_title, notifTitle)
            // Only the expanded view shows the config time and the size-based count line.
            setTextViewText(R.id.remote_view_sport_time, time)
            setTextViewText(R.id.remote_view_sport_count, title)
        }

        // Mask 964 leaves text, summary and number empty, with no large icon or actions.
        return NotificationModel(nid, notifTitle, null, pendingIntent, collapsedView, expandedview, null, null, null, 0, 964)
    }
}
