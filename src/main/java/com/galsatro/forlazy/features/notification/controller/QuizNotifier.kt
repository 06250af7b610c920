/*
 * Builds the true/false quiz notification from the config's current maps. processNotification runs
 * first, then getAllMaps supplies the title, and three landing intents are made from the QUIZ,
 * QUIZ_TRUE and QUIZ_FALSE ids. The title goes into both RemoteViews, and the expanded one wires
 * its two answer items to the true and false intents.
 */
package com.galsatro.forlazy.features.notification.controller

import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import com.galsatro.forlazy.R
import quiz.QuizConfigHolder
import com.blankj.utilcode.util.StringUtils as StringResources

class QuizNotifier {

    suspend fun buildQuizNotification(context: Context): NotificationModel {
        val config = QuizConfigHolder.getInstance()
        config.processNotification()
        val data = QuizConfigHolder.getInstance().getAllMaps()
        val title = data["title"] as String
        val nids = NotificationPendingIntents.notificationIds
        // A missing id falls back to 0 here, unlike the sport notifier, which throws.
        val nid = nids[NotificationType.QUIZ] ?: 0
        val nidTrue = nids[NotificationType.QUIZ_TRUE] ?: 0
        val nidFalse = nids[NotificationType.QUIZ_FALSE] ?: 0
        val mainIntent = NotificationPendingIntents.createLandingPendingIntent(context, nid)
        val trueIntent = NotificationPendingIntents.createLandingPendingIntent(context, nidTrue)
        val falseIntent = NotificationPendingIntents.createLandingPendingIntent(context, nidFalse)
        val collapsedView = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) R.layout.remote_notification_view_quiz_s else R.layout.remote_notification_view_quiz
        ).apply {
            setTextViewText(R.id.titleText, title)
        }

        val expandedview = RemoteViews(
            context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) R.layout.remote_notification_view_quiz_big_s else R.layout.remote_notification_view_quiz_big
        ).apply {
            // In the expanded layout the quiz title moves to contentText while titleText takes the
            // quiz_sum string.
            setTextViewText(R.id.contentText, title)
            setTextViewText(R.id.titleText, StringResources.getString(R.string.quiz_sum))
            setTextViewText(R.id.quiz_value_1, StringResources.getString(R.string.quiz_value_1))
            setTextViewText(R.id.quiz_value_2, StringResources.getString(R.string.quiz_value_2))
            // Each answer item fires its own landing intent rather than mainIntent.
            setOnClickPendingIntent(R.id.quiz_item_true, trueIntent)
            setOnClickPendingIntent(R.id.quiz_item_false, falseIntent)
        }

        // Mask 964 leaves text, summary and number empty, with no large icon or actions.
        return NotificationModel(nid, title, null, mainIntent, collapsedView, expandedview, null, null, null, 0, 964)
    }
}
