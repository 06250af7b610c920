/*
 * Decides which notification schedules may be sent now. refreshIntervals first overwrites the wait
 * for some types. selectCandidates then filters the schedules with a caller predicate, sorts them
 * by NotificationType order and keeps each one that passes three gates: the current hour sits in a
 * usable time range, today's count for its type is under its limit, and enough time has passed
 * since its type was last sent. Counts and times come from the NotificationTracker preferences
 * that recordSent writes.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.content.SharedPreferences;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

/**
 * 负责筛选出本次需要发送的通知候选
 */
/* =======================================================================
 *  NotificationCandidateSelector
 *  根据 interval + 限制条件筛选出当前允许发送的通知候选集合
 * ======================================================================= */
public class NotificationCandidateSelector {
    @NotNull
    public final ArrayList<NotificationSchedule> notifications;
    @NotNull
    public final NotificationTracker dataStore;
    /**
     * Filter chains in a fixed order; NotInBackgroundCondition appears in all three, and the
     * permission check heads the interceptors.
     */
    @NotNull
    public final List<NotificationFilter> interceptors;

    @NotNull
    public final List<NotificationFilter> tipRules;

    @NotNull
    public final List<NotificationFilter> alarmRules;


    public NotificationCandidateSelector(@NotNull ArrayList<NotificationSchedule> notifications, @NotNull NotificationTracker dataStore) {
        this.notifications = notifications;
        this.dataStore = dataStore;
        this.interceptors = CollectionsKt.listOf(new NotificationFilter[]{
                new NotificationPermissionCondition(), new TimeSinceInstallCondition(), new NotInBackgroundCondition(), new TimeSinceDispatchCondition()
        });

        this.tipRules = CollectionsKt.listOf(new NotificationFilter[]{
                new com.galsatro.forlazy.features.notification.controller.Android13Condition(), new NotInBackgroundCondition(), new com.galsatro.forlazy.features.notification.controller.BaseFlagCondition()
        });

        this.alarmRules = CollectionsKt.listOf(new NotificationFilter[]{
                new NotInBackgroundCondition(), new NotificationPermissionCondition()
        });

    }

    /**
     * Must run before selectCandidates for the interval gate to use current waits. Only KNOWLEDGE,
     * QUIZ and WATER get new values; every other type keeps its offsetMillis, and nothing changes
     * when timeWindowEnabled is false.
     */
    public final void refreshIntervals() {
        if (!NotificationConfig.timeWindowEnabled) return;

        for (NotificationSchedule notification : notifications) {
            switch (notification.type) {
                case KNOWLEDGE ->
                                notification.offsetMillis = com.galsatro.forlazy.base.common.NotificationIntervals.getKnowledgeIntervalTime();
                case QUIZ ->
                        notification.offsetMillis = com.galsatro.forlazy.base.common.NotificationIntervals.getQuizIntervalTime();
                case WATER ->
                        notification.offsetMillis = com.galsatro.forlazy.base.common.NotificationIntervals.getWaterIntervalTime();
                default -> {
                }
            }
        }
    }

    /**
     * The result keeps the sorted order; hour is tested against half-open ranges [startHour,
     * endHour).
     */
    public final ArrayList<NotificationSchedule> selectCandidates(Function1 predicate, int hour) {
        ArrayList<NotificationSchedule> list = new ArrayList();

        ArrayList<NotificationSchedule> filtered = new ArrayList();
        for (NotificationSchedule item : notifications) {
            if ((Boolean) predicate.invoke(item)) {
                filtered.add(item);
            }
        }

        // Mode 0 orders by enum declaration order, so earlier NotificationType constants are
        // checked and returned first.
        Iterable items = CollectionsKt.sortedWith(filtered, new SortKeyComparator(0));

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            NotificationSchedule notification = (NotificationSchedule) iterator.next();

            // 是否存在不限次数的时间段
            boolean flag = false;

            Iterator it = notification.timeRanges.iterator();

            while (it.hasNext()) {
                if (((TimeRange) it.next()).maxCount == Integer.MAX_VALUE) {
                    flag = true;
                    break;
                }
            }

            boolean flag1 = false;

            // If any range is unlimited, every range is tested by hour alone and no counts are
            // read; e.g. ranges 8–12 (unlimited) and 18–20 (max 1) at hour 19 pass even if 18–20
            // was already used today.
            if (flag) {
                Iterator iterator1 = notification.timeRanges.iterator();

                while (iterator1.hasNext()) {
                    TimeRange range = (TimeRange) iterator1.next();
                    if (hour < range.endHour && range.startHour <= hour) {
                        flag1 = true;
                        break;
                    }
                }
            } else {
                // Seeds the same install-time keys as the NotificationTracker constructor, and
                // only when they are absent.
                SharedPreferences prefs = NotificationContextProvider.Companion.getAppContext().getSharedPreferences("notification_tracker", 0);

                String key = "notification_install_time";
                if (!prefs.contains(key)) {
                    long now = System.currentTimeMillis();
                    prefs.edit().putLong(key, now).apply();
                }

                String key2 = "media_notification_install_time";
                if (!prefs.contains(key2)) {
                    long now2 = System.currentTimeMillis();
                    prefs.edit().putLong(key2, now2).apply();
                }

                Iterator iterator2 = notification.timeRanges.iterator();
                while (iterator2.hasNext()) {
                    TimeRange range2 = (TimeRange) iterator2.next();
                    StringBuilder sb = new StringBuilder();
                    // The key has the form <today>_time_range_<start>_<end>, matching what
                    // NotificationTracker.recordTimeRangeSent increments, so counts start over
                    // when the date changes.
                    String key_ = sb.append(LocalDate.now().toString()).append("_time_range_").append(range2.startHour).append('_').append(range2.endHour).toString();
                    boolean flag3 = hour < range2.endHour && range2.startHour <= hour;
                    // A range is full once its count reaches maxCount; e.g. maxCount 2 with count
                    // 2 is full, so another covering range must be found.
                    boolean conditionMet = prefs.getInt(key_, 0) >= range2.maxCount;

                    if (flag3 && !conditionMet) {
                        flag1 = true;
                        break; // 只要找到一个未满的，就立刻退出
                    }
                }
            }


            NotificationType type2 = notification.type;
            int limitCount = notification.limit;

            NotificationTracker notificationTracker3 = dataStore;

            String key3 = notificationTracker3.dailyCountKey(type2);
            // A missing count reads as 0, so a type not sent today passes unless its limit is 0 or
            // less.
            boolean limitReached = notificationTracker3.prefs.getInt(key3, 0) >= limitCount;

            NotificationTracker tracker = dataStore;
            long offsetMillis = notification.offsetMillis;
            boolean intervalPassed = true;

            // Locked on the tracker, the same monitor recordSent holds, so this read waits for a
            // send being recorded. A type never sent reads last as 0 and passes; e.g. offsetMillis
            // 3,600,000 with the last send 1,000,000 ms ago fails.
            synchronized (tracker) {
                String key4 = tracker.typeTimeKey(notification.type);
                long last = tracker.prefs.getLong(key4, 0L);
                long now3 = System.currentTimeMillis();
                if (now3 - last < offsetMillis) {
                    intervalPassed = false;
                }
            }

            notification.type.name();
            if (flag1 && !limitReached && intervalPassed) {
                list.add(notification);
            }

        }

        return list;
    }

}
