/*
 * Builds the water-reminder notification under the fixed MEDIA_WATER id, with a per-post id from
 * NotificationStore feeding one combined pending intent. The title pairs the current time with the
 * next cup number.
 */
package com.galsatro.forlazy.features.notification.controller

import android.content.Context
import android.graphics.BitmapFactory
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.templatemodel.HydrationController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.blankj.utilcode.util.StringUtils as StringResources

class WaterNotifier {

    suspend fun buildWaterNotification(context: Context): NotificationModel {
        val baseNotificationId =
            NotificationPendingIntents.notificationIds[NotificationType.MEDIA_WATER] ?: 0
        val dynamicNotificationId = NotificationStore.nextNotificationId(2000, "water")

        val pendingIntent = NotificationPendingIntents.createCombinedPendingIntent(
            context,
            baseNotificationId,
            dynamicNotificationId
        )

        // The time comes from the device clock in 24-hour form, whatever the user's 12/24 setting.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        // The next cup is capped at the maximum: a count of 3 with a maximum of 8 gives 4, and a
        // count of 8 stays at 8.
        val cup =
            Math.min(HydrationController.getCupCount() + 1, HydrationController.maxCupCount)
        val title = StringResources.getString(R.string.bonus_water, time, cup)
        val body = StringResources.getString(R.string.note_water)
        // The single action reuses the main tap intent.
        val intents = listOf(IntentTarget(R.drawable.drawer_toggle, pendingIntent))
        val image = BitmapFactory.decodeResource(context.resources, R.drawable.ic_cup_of_water)

        // Mask 256 leaves the summary empty; the per-post id is the model's number.
        return NotificationModel(baseNotificationId, title, body, pendingIntent, null, null, image, intents, null, dynamicNotificationId, 256)
    }
}
