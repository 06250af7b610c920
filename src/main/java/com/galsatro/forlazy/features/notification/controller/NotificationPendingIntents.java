/*
 * Builds activity PendingIntents from the intent returned by QuizConfigHolder.createMainIntent.
 * Each intent is marked with push_entry and carries the id extras that NotificationClickTracker
 * reads back. The class also holds a fixed table from NotificationType to an int id. Each builder
 * uses its id as the PendingIntent request code, so different ids give separate PendingIntents,
 * while reusing an id updates the extras of the earlier one. From SDK 35 the options also allow
 * the creator's background activity start.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.galsatro.forlazy.base.extention.IntentExtKt;
import quiz.QuizConfigHolder;
import kotlin.collections.MapsKt;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class NotificationPendingIntents {
    /**
     * Each type has its own id from 10000 upward, and no two types share a value. The values 10009
     * to 10013 and 10030 do not appear in this table.
     */
    @NotNull
    public static final Map<NotificationType, Integer> notificationIds = MapsKt.mapOf(new Pair<NotificationType, Integer>(NotificationType.SPORT,10000),new Pair<NotificationType, Integer>(NotificationType.RECIPE,10001),new Pair<NotificationType, Integer>(NotificationType.WATER,10002),new Pair<NotificationType, Integer>(NotificationType.QUIZ,10003),new Pair<NotificationType, Integer>(NotificationType.QUIZ_TRUE,10004),new Pair<NotificationType, Integer>(NotificationType.QUIZ_FALSE,10005),new Pair<NotificationType, Integer>(NotificationType.KNOWLEDGE_SPORT,10006),new Pair<NotificationType, Integer>(NotificationType.KNOWLEDGE_RECIPE,10007),new Pair<NotificationType, Integer>(NotificationType.KNOWLEDGE_WATER,10008),new Pair<NotificationType, Integer>(NotificationType.MEDIA_QUIZ,10014),new Pair<NotificationType, Integer>(NotificationType.MEDIA_QUIZ_TRUE,10015),new Pair<NotificationType, Integer>(NotificationType.MEDIA_QUIZ_FALSE,10016),new Pair<NotificationType, Integer>(NotificationType.MEDIA_WATER,10017),new Pair<NotificationType, Integer>(NotificationType.MEDIA_KNOWLEDGE_SPORT,10018),new Pair<NotificationType, Integer>(NotificationType.MEDIA_KNOWLEDGE_RECIPE,10019),new Pair<NotificationType, Integer>(NotificationType.MEDIA_KNOWLEDGE_WATER,10020),new Pair<NotificationType, Integer>(NotificationType.WIDGET_BURN,10021),new Pair<NotificationType, Integer>(NotificationType.WIDGET_INTAKE,10022),new Pair<NotificationType, Integer>(NotificationType.WIDGET_WATER,10023),new Pair<NotificationType, Integer>(NotificationType.WIDGET_WEIGHT,10024),new Pair<NotificationType, Integer>(NotificationType.WIDGET_TIPS_SPORT,10025),new Pair<NotificationType, Integer>(NotificationType.WIDGET_TIPS_RECIPE,10026),new Pair<NotificationType, Integer>(NotificationType.WIDGET_TIPS_WATER,10027),new Pair<NotificationType, Integer>(NotificationType.WIDGET_DRINK,10028),new Pair<NotificationType, Integer>(NotificationType.ALARM_SPORT,10029),new Pair<NotificationType, Integer>(NotificationType.ALARM_SPORT_SETTING,10031));

    public static PendingIntent createLandingPendingIntent(Context context, int notificationId) {
        Intent intent = QuizConfigHolder.getInstance().createMainIntent(context);
        intent.putExtra("push_entry", true);
        Pair[] landingExtras = new Pair[1];
        // Written under the same key that handleNotificationClick reads, so the tap can be traced
        // back to its type.
        landingExtras[0] = new Pair<String, Integer>("landing_notification_id", notificationId);
        IntentExtKt.putPairsAsExtras(intent, landingExtras);
        // Stays null below SDK 35, where getActivity receives no options.
        Bundle options = null;
        if (Build.VERSION.SDK_INT >= 35) {
            ActivityOptions activityOptions = ActivityOptions.makeBasic();
            // Lets the activity start from the background when the PendingIntent is sent, as its
            // creator permits.
            activityOptions.setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
            options = activityOptions.toBundle();
        }
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(context, notificationId, intent, 201326592, options);
    }

    /**
     * The request code here is the media id, not the landing id. Calls with the same media id,
     * such as (10003, 10014) and then (10004, 10014), share one PendingIntent, and the second
     * call's landing id replaces the first.
     */
    public static final PendingIntent createCombinedPendingIntent(Context context, int landingNotificationId, int mediaNotificationId) {
        Intent intent = QuizConfigHolder.getInstance().createMainIntent(context);
        intent.putExtra("push_entry", true);
        Pair[] landingExtras = new Pair[1];
        landingExtras[0] = new Pair<String, Integer>("landing_notification_id", landingNotificationId);
        IntentExtKt.putPairsAsExtras(intent, landingExtras);
        Pair[] mediaExtras = new Pair[1];
        // Added in a separate call after the landing extra, so both ids end up on the same intent.
        mediaExtras[0] = new Pair<String, Integer>("media_notification_id", mediaNotificationId);
        IntentExtKt.putPairsAsExtras(intent, mediaExtras);
        Bundle options = null;
        if (Build.VERSION.SDK_INT >= 35) {
            ActivityOptions activityOptions = ActivityOptions.makeBasic();
            activityOptions.setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
            options = activityOptions.toBundle();
        }
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(context, mediaNotificationId, intent, 201326592, options);
    }

}
