/*
 * Builds a quiz notification with yes and no buttons, posted under the fixed MEDIA_QUIZ id. A
 * per-post id from NotificationStore selects the quiz in the config and seeds three combined
 * pending intents, so the main tap, yes and no each carry their own second id.
 */
package com.galsatro.forlazy.features.notification.controller

import android.content.Context
import android.graphics.BitmapFactory
import com.galsatro.forlazy.R
import quiz.QuizConfigHolder
import com.blankj.utilcode.util.StringUtils as StringResources

class MediaQuizNotifier {

    suspend fun buildMediaQuizNotification(context: Context): NotificationModel {
        val baseNotificationId =
            NotificationPendingIntents.notificationIds[NotificationType.MEDIA_QUIZ] ?: 0
        val dynamicNotificationId = NotificationStore.nextNotificationId(1000, "quiz")

        val config = QuizConfigHolder.getInstance()
        // The config is fetched by this id before its map is read for the title further down.
        config.fetchById(dynamicNotificationId)
        val pendingIntent = NotificationPendingIntents.createCombinedPendingIntent(
            context,
            baseNotificationId,
            dynamicNotificationId
        )

        val nids = NotificationPendingIntents.notificationIds
        val nidTrue = nids[NotificationType.MEDIA_QUIZ_TRUE] ?: 0
        val nidFalse = nids[NotificationType.MEDIA_QUIZ_FALSE] ?: 0

        // Offsets 1 and 2 keep the yes and no second ids apart from the main tap's; a per-post id
        // of 1005 gives 1006 for yes and 1007 for no.
        val yesIntent = NotificationPendingIntents.createCombinedPendingIntent(
            context,
            nidTrue,
            dynamicNotificationId + 1
        )
        val noIntent = NotificationPendingIntents.createCombinedPendingIntent(
            context,
            nidFalse,
            dynamicNotificationId + 2
        )

        val intents = listOf(
            IntentTarget(R.drawable.yes_button, yesIntent),
            IntentTarget(R.drawable.no_button, noIntent)
        )

        val quizData = QuizConfigHolder.getInstance().getMapByType(dynamicNotificationId)
        // The cast throws if the map has no title or holds a non-String there.
        val title = quizData["title"] as String
        val footer = StringResources.getString(R.string.note_media_quiz)
        val image = BitmapFactory.decodeResource(context.resources, R.drawable.ic_dividen_line)

        // The notification is posted under the fixed base id, while quizIndex carries the per-quiz
        // id. The custom views are null, so the image, intents and footer supply the content.
        // Mask 256 leaves the summary empty; the per-post id is the model's number.
        return NotificationModel(baseNotificationId, title, footer, pendingIntent, null, null, image, intents, null, dynamicNotificationId, 256)
    }
}
