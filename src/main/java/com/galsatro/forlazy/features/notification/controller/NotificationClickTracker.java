/*
 * Turns a tap on a notification or widget into analytics events. The int extra
 * landing_notification_id, written by NotificationPendingIntents, is mapped to a NotificationType
 * through InvertedLookupMap. Types whose name starts with WIDGET log widget events, fire the
 * shared Lock2 callback and stop there. Every other type first reports one EventReporter event and
 * then passes three independent checks for notification, alarm and media clicks, so one type can
 * log in more than one.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import analytics.EventLogger;
import com.galsatro.forlazy.base.alarm.AlarmScheduler;
import crypto.fips.Lock2;
import analytics.report.EventReporter;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class NotificationClickTracker {
    public static NotificationType getNotificationType(Intent intent) {
        // Defaults to -1 when the extra is absent. The cast expects invertedMap to hold only
        // NotificationType values.
        int notificationId = intent.getIntExtra("landing_notification_id", -1);
        return (NotificationType) InvertedLookupMap.invertedMap.get(notificationId);
    }

    public static void handleNotificationClick(@NotNull Intent intent) {
        // Checked before any lookup, so an intent without a notification id records no events.
        if (!intent.hasExtra("landing_notification_id")) {
            return;
        }
        NotificationType type = getNotificationType(intent);
        if (type == null) {
            return;
        }
        // Case-sensitive prefix test on the enum name. Any WIDGET constant takes this branch and
        // returns, so it never reaches the events below. For example, WIDGET_DRINK logs only
        // widget_click with the label water.
        if (StringsKt.startsWith(type.name(), "WIDGET", false)) {
            if (type == NotificationType.WIDGET_BURN) {
                EventLogger.logBehavior("widget_click", "fit");
                EventLogger.logBehavior("widget_fitwdiget_click", "burn");
            }
            if (type == NotificationType.WIDGET_INTAKE) {
                EventLogger.logBehavior("widget_click", "fit");
                EventLogger.logBehavior("widget_fitwdiget_click", "intake");
            }
            if (type == NotificationType.WIDGET_WATER) {
                EventLogger.logBehavior("widget_click", "fit");
                EventLogger.logBehavior("widget_fitwdiget_click", "water");
            }
            if (type == NotificationType.WIDGET_WEIGHT) {
                EventLogger.logBehavior("widget_click", "fit");
                EventLogger.logBehavior("widget_fitwdiget_click", "weight");
            }
            // The three tips widgets share one tips label.
            if (type == NotificationType.WIDGET_TIPS_SPORT || type == NotificationType.WIDGET_TIPS_RECIPE || type == NotificationType.WIDGET_TIPS_WATER) {
                EventLogger.logBehavior("widget_click", "fit");
                EventLogger.logBehavior("widget_fitwdiget_click", "tips");
            }
            if (type == NotificationType.WIDGET_DRINK) {
                EventLogger.logBehavior("widget_click", "water");
            }
            // Read from a static field on each tap. It runs for any widget type, whether or not a
            // check above matched, and is skipped when unset.
            Function0<Unit> callback = Lock2.widgetClickCallback;
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // Reported once for every non-widget type, even one that matches none of the checks below.
        EventReporter.reportEvent("ad8e", "", null, false);
        NotificationType clickedType = getNotificationType(intent);
        if (clickedType != null) {
            if (clickedType == NotificationType.SPORT) {
                EventLogger.logBehavior("notification_click", "workout");
            }
            if (clickedType == NotificationType.RECIPE) {
                EventLogger.logBehavior("notification_click", "diet");
            }
            if (clickedType == NotificationType.WATER) {
                EventLogger.logBehavior("notification_click", "water");
            }
            if (clickedType == NotificationType.QUIZ || clickedType == NotificationType.QUIZ_TRUE || clickedType == NotificationType.QUIZ_FALSE) {
                EventLogger.logBehavior("notification_click", "tof");
            }
            if (clickedType == NotificationType.KNOWLEDGE || clickedType == NotificationType.KNOWLEDGE_SPORT || clickedType == NotificationType.KNOWLEDGE_RECIPE || clickedType == NotificationType.KNOWLEDGE_WATER) {
                EventLogger.logBehavior("notification_click", "knowledge");
            }
        }
        NotificationType alarmType = getNotificationType(intent);
        if (alarmType != null) {
            Context context = NotificationContextProvider.getAppContext();
            if (alarmType == NotificationType.ALARM_SPORT) {
                EventLogger.logBehavior("alarmreminder_exercise_click", null);
                // The exercise-click event is logged first. The music variant is added only when
                // the scheduler for this context has the sport ringtone enabled.
                if (AlarmScheduler.factory.getInstance(context).isSportRingtoneEnabled()) {
                    EventLogger.logBehavior("alarm_withmusic_exerciseclick", null);
                }
            }
        }
        NotificationType mediaType = getNotificationType(intent);
        if (mediaType != null) {
            if (mediaType == NotificationType.MEDIA_WATER) {
                EventLogger.logBehavior("notificationmedia_click", "water");
            }
            // The quiz and knowledge media events depend on the NotificationTypeKt predicates
            // rather than on equality, so a type matched here may also have logged above.
            if (NotificationTypeKt.isQuizType(mediaType)) {
                EventLogger.logBehavior("notificationmedia_click", "tof");
            }
            if (NotificationTypeKt.isKnowledgeType(mediaType)) {
                EventLogger.logBehavior("notificationmedia_click", "knowledge");
            }
        }
    }

}
