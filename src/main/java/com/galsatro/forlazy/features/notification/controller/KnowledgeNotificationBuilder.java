/*
 * Builds a knowledge-style reminder notification. It picks a random title from one of three title
 * arrays and takes the text at the same index from the matching text array. It then chooses an
 * image by the type that resolveType derives from that title. The same type selects the
 * notification id from NotificationPendingIntents.notificationIds, and that id also feeds the
 * landing PendingIntent. Before returning, it stores the title, text and image path in a
 * ReminderRecord and schedules it, then fills collapsed and expanded RemoteViews with the same
 * content.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import com.galsatro.forlazy.R;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import reminder.ReminderRecord;
import reminder.ReminderRepository;
import reminder.ReminderUtils;
import com.blankj.utilcode.util.StringUtils;

public final class KnowledgeNotificationBuilder {
    /**
     * Makes resolveType choose between the KNOWLEDGE_* and WIDGET_TIPS_* types; it is read on
     * every call, so changing it changes both the image choice and the notification id.
     */
    public boolean knowledgeMode = true;

    public static NotificationModel buildNotification(KnowledgeNotificationBuilder builder, Context context, boolean excludeRecommendFeatures, int excludeFlag) {
        // When bit 4 of excludeFlag is set, the parameter is ignored and excludeRecommend is
        // false: excludeFlag 4 with excludeRecommendFeatures true still gives false. Otherwise the
        // parameter is used as passed.
        boolean excludeRecommend = (excludeFlag & 4) != 0 ? false : excludeRecommendFeatures;
        List<Integer> types = CollectionsKt.listOf(new Integer[]{0, 1, 2});
        String type = excludeRecommend ? "knowledge" : "knowledge_widget";
        int id = ReminderUtils.indexOfKey(type, types);
        // An id of 0, 1 or 2 draws a random title from the knowledge, add-widgets or
        // update-widgets array in turn; any other id falls back to the knowledge array.
        // ArraysKt.random throws on an empty array.
        String title = id == 0 ? (String) ArraysKt.random(StringUtils.getStringArray(R.array.reminder_title_knowledge), Random.Default) : id == 1 ? (String) ArraysKt.random(StringUtils.getStringArray(R.array.reminder_title_add_widgets), Random.Default) : id == 2 ? (String) ArraysKt.random(StringUtils.getStringArray(R.array.reminder_title_update_widgets), Random.Default) : (String) ArraysKt.random(StringUtils.getStringArray(R.array.reminder_title_knowledge), Random.Default);
        // Recovers the chosen title's position in the same array. If a title appears twice,
        // indexOf returns the first position, so the text paired with that first copy is used.
        int typeId = id == 0 ? ArraysKt.indexOf(StringUtils.getStringArray(R.array.reminder_title_knowledge), title) : id == 1 ? ArraysKt.indexOf(StringUtils.getStringArray(R.array.reminder_title_add_widgets), title) : id == 2 ? ArraysKt.indexOf(StringUtils.getStringArray(R.array.reminder_title_update_widgets), title) : ArraysKt.indexOf(StringUtils.getStringArray(R.array.reminder_title_knowledge), title);
        // Text arrays are read by the title's index, so each text array must be at least as long
        // as its title array or this throws ArrayIndexOutOfBoundsException.
        String text = id == 0 ? StringUtils.getStringArray(R.array.reminder_text_knowledge)[typeId] : id == 1 ? StringUtils.getStringArray(R.array.reminder_text_add_widgets)[typeId] : id == 2 ? StringUtils.getStringArray(R.array.reminder_text_update_widgets)[typeId] : StringUtils.getStringArray(R.array.reminder_text_knowledge)[typeId];
        Pair<File, Bitmap> image;
        // The type comes from which array contains the title, not from id. With knowledgeMode
        // false, resolveType returns WIDGET_TIPS_* values, which reach the default branch and use
        // knowledge images.
        switch (builder.resolveType(title)) {
            case KNOWLEDGE_SPORT: {
                File file = NotificationImageManager.INSTANCE.pickExistingImage(NotificationImageManager.INSTANCE.getFitImageNames());
                Bitmap bitmap = NotificationImageManager.INSTANCE.decodeBitmap(file, 2131755032);
                image = new Pair<>(file, bitmap);
                break;
            }
            case KNOWLEDGE_RECIPE: {
                File file = NotificationImageManager.INSTANCE.pickExistingImage(NotificationImageManager.INSTANCE.getRecipeImageNames());
                Bitmap bitmap = NotificationImageManager.INSTANCE.decodeBitmap(file, 2131755034);
                image = new Pair<>(file, bitmap);
                break;
            }
            case KNOWLEDGE_WATER: {
                File file = NotificationImageManager.INSTANCE.pickExistingImage(NotificationImageManager.INSTANCE.getKnowledgeImageNames());
                Bitmap bitmap = NotificationImageManager.INSTANCE.decodeBitmap(file, 2131755033);
                image = new Pair<>(file, bitmap);
                break;
            }
            default: {
                File file = NotificationImageManager.INSTANCE.pickExistingImage(NotificationImageManager.INSTANCE.getKnowledgeImageNames());
                Bitmap bitmap = NotificationImageManager.INSTANCE.decodeBitmap(file, 2131755033);
                image = new Pair<>(file, bitmap);
                break;
            }
        }
        // resolveType runs again here and below. The results match the switch only because
        // knowledgeMode and the string arrays stay the same during the call. A type absent from
        // the map gives id 0.
        Integer id2 = (Integer) ((Map) NotificationPendingIntents.notificationIds).get(builder.resolveType(title));
        int safeId = id2 == null ? 0 : id2;
        PendingIntent openAppPendingIntent = NotificationPendingIntents.createLandingPendingIntent(context, safeId);
        ReminderRecord record = new ReminderRecord();
        record.setTitle(title);
        record.setContent(text);
        record.setImagePath(image.getFirst().getAbsolutePath());
        // Scheduling happens before any view exists, so each call schedules a record even if the
        // returned model is never shown.
        ReminderRepository.schedule(record, builder.resolveType(title));
        RemoteViews rvContent = new RemoteViews(context.getPackageName(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 2131558871 : 2131558870);
        rvContent.setTextViewText(R.id.notification_screen_normal_title, title);
        rvContent.setTextViewText(2131362572, text);
        rvContent.setImageViewBitmap(2131363191, image.getSecond());
        rvContent.setTextViewText(R.id.notification_screen_notification_notice, StringUtils.getString(2131952747, null));
        RemoteViews rvBigContent = new RemoteViews(context.getPackageName(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 2131558873 : 2131558872);
        rvBigContent.setImageViewBitmap(2131363191, image.getSecond());
        rvBigContent.setTextViewText(R.id.notification_screen_normal_title, title);
        rvBigContent.setTextViewText(2131362572, text);
        rvBigContent.setTextViewText(R.id.notification_screen_notification_notice, StringUtils.getString(2131952747, null));
        return new NotificationModel(
                safeId,
                title,
                text,
                openAppPendingIntent,
                rvContent,
                rvBigContent,
                null,
                null,
                null,
                0,
                960
        );
    }

    /**
     * Checks the knowledge, add-widgets and update-widgets title arrays in that order, and the
     * first match wins. For example, a title found only in add-widgets yields KNOWLEDGE_RECIPE
     * when knowledgeMode is true and WIDGET_TIPS_RECIPE when false. Text found in none of them
     * yields KNOWLEDGE_SPORT regardless of knowledgeMode.
     */
    public final NotificationType resolveType(String contentText) {
        return ArraysKt.contains(StringUtils.getStringArray(R.array.reminder_title_knowledge), contentText)
            ? (knowledgeMode ? NotificationType.KNOWLEDGE_SPORT : NotificationType.WIDGET_TIPS_SPORT)
            : ArraysKt.contains(StringUtils.getStringArray(R.array.reminder_title_add_widgets), contentText)
                ? (knowledgeMode ? NotificationType.KNOWLEDGE_RECIPE : NotificationType.WIDGET_TIPS_RECIPE)
                : ArraysKt.contains(StringUtils.getStringArray(R.array.reminder_title_update_widgets), contentText)
                    ? (knowledgeMode ? NotificationType.KNOWLEDGE_WATER : NotificationType.WIDGET_TIPS_WATER)
                    : NotificationType.KNOWLEDGE_SPORT;
    }
}
