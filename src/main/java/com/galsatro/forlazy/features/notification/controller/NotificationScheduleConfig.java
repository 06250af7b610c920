/*
 * Defines the fixed schedule tables for notifications: main schedules for water, quiz and
 * knowledge, hourly media schedules, one alarm schedule, and fallback versions of each group. All
 * lists are built once when the class is initialized. The NotificationIntervals getters are
 * therefore read only at that moment, and later changes to those values are not seen here.
 * allSchedules and fallbackSchedules join the groups in a fixed order.
 */
package com.galsatro.forlazy.features.notification.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.galsatro.forlazy.base.common.NotificationIntervals;
import org.jetbrains.annotations.NotNull;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;

public final class NotificationScheduleConfig {
    static {
        Collections.singletonList(new TimeRange(17, 21));
        Collections.singletonList(new TimeRange(6, 10));
    }

    /**
     * Each main entry uses mask 2, so its limit, offset and range are kept as given. For example,
     * water allows 8 with the water interval inside TimeRange(10, 22).
     */
    @NotNull
    public static final List<NotificationSchedule> mainSchedules = CollectionsKt.listOf(new NotificationSchedule[] {new NotificationSchedule(NotificationType.WATER, 8, NotificationIntervals.getWaterIntervalTime(), Collections.singletonList(new TimeRange(10, 22)), 2), new NotificationSchedule(NotificationType.QUIZ, 10, NotificationIntervals.getQuizIntervalTime(), Collections.singletonList(new TimeRange(8, 23)), 2), new NotificationSchedule(NotificationType.KNOWLEDGE, 18, NotificationIntervals.getKnowledgeIntervalTime(), Collections.singletonList(new TimeRange(5, 24)), 2)});
    /**
     * Each media schedule has a one-hour offset and as many ranges as its limit: four for quiz,
     * five for water and four for knowledge.
     */
    @NotNull
    public static final List<NotificationSchedule> mediaSchedules = CollectionsKt.listOf(new NotificationSchedule[] {new NotificationSchedule(NotificationType.MEDIA_QUIZ, 4, AppUtils.hoursToMillis(1), CollectionsKt.listOf(new TimeRange[] {new TimeRange(9, 10, 1), new TimeRange(11, 12, 1), new TimeRange(13, 14, 1), new TimeRange(15, 16, 1)}), 2), new NotificationSchedule(NotificationType.MEDIA_WATER, 5, AppUtils.hoursToMillis(1), CollectionsKt.listOf(new TimeRange[] {new TimeRange(8, 9, 1), new TimeRange(10, 11, 1), new TimeRange(12, 13, 1), new TimeRange(14, 15, 1), new TimeRange(16, 17, 1)}), 2), new NotificationSchedule(NotificationType.MEDIA_KNOWLEDGE, 4, AppUtils.hoursToMillis(1), CollectionsKt.listOf(new TimeRange[] {new TimeRange(17, 18, 1), new TimeRange(19, 20, 1), new TimeRange(21, 22, 1), new TimeRange(22, 23, 1)}), 2)});
    /**
     * Mask 26 gives the alarm a full-day range and zero offset while keeping its limit of 1.
     */
    @NotNull
    public static final List<NotificationSchedule> alarmSchedules = Collections.singletonList(new NotificationSchedule(NotificationType.ALARM_SPORT, 1, 0L, null, 26));
    @NotNull
    public static final ArrayList allSchedules;
    @NotNull
    public static final List<NotificationSchedule> baseFallbackSchedules;
    @NotNull
    public static final List<NotificationSchedule> mediaFallbackSchedules;
    @NotNull
    public static final List<NotificationSchedule> alarmFallbackSchedules;
    @NotNull
    public static final ArrayList fallbackSchedules;

    static {
        // plus appends its second argument to its first, so the order is alarm, then media, then
        // main.
        allSchedules = (ArrayList) CollectionsKt.plus(alarmSchedules, CollectionsKt.plus(mediaSchedules, mainSchedules));
        Collections.singletonList(new TimeRange(0, 24));
        Collections.singletonList(new TimeRange(0, 24));
        // With mask 26 these keep limit 0 and get a full-day range and zero offset.
        baseFallbackSchedules = CollectionsKt.listOf(new NotificationSchedule[] {new NotificationSchedule(NotificationType.WATER, 0, 0L, null, 26), new NotificationSchedule(NotificationType.QUIZ, 0, 0L, null, 26), new NotificationSchedule(NotificationType.KNOWLEDGE, 0, 0L, null, 26)});
        // Mask 30 also sets bit 4, so despite the 0 passed these get limit Integer.MAX_VALUE.
        mediaFallbackSchedules = CollectionsKt.listOf(new NotificationSchedule[] {new NotificationSchedule(NotificationType.MEDIA_QUIZ, 0, 0L, null, 30), new NotificationSchedule(NotificationType.MEDIA_WATER, 0, 0L, null, 30), new NotificationSchedule(NotificationType.MEDIA_KNOWLEDGE, 0, 0L, null, 30)});
        alarmFallbackSchedules = Collections.singletonList(new NotificationSchedule(NotificationType.ALARM_SPORT, 100, 0L, null, 26));
        // The resulting order is media, then alarm, then base.
        fallbackSchedules = (ArrayList) CollectionsKt.plus(mediaFallbackSchedules, CollectionsKt.plus(alarmFallbackSchedules, baseFallbackSchedules));
    }

}
