/*
 * Persists send bookkeeping in the notification_tracker SharedPreferences file: install time, last
 * global dispatch, last send per type or per media group, per-day counts, per-day time-range
 * counts and per-day first-sent flags. The key helpers build the names that
 * NotificationCandidateSelector and the condition filters read, and recordSent writes them all
 * after a send. Per-day keys embed today's ISO date, so counts start over each day while older
 * keys stay in the file.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.helpers.AdUtils;

/**
 * 提供对应的记录持久化处理
 */
public class NotificationTracker {
    public final SharedPreferences prefs;
    @NotNull
    public final String installTimeKey;
    @NotNull
    public final String lastDispatchKey;
    @NotNull
    public final String lastSendPrefix;
    @NotNull
    public final String dailyCountPrefix;
    @NotNull
    public final String firstSentPrefix;

    /**
     * Install-time keys are written only when absent, so the first tracker created fixes them;
     * apply writes to disk in the background but updates the in-memory values at once.
     */
    public NotificationTracker(@NotNull Context context) {

        this.prefs = context.getSharedPreferences("notification_tracker", 0);
        this.installTimeKey = "notification_install_time";
        this.lastDispatchKey = "last_notification_dispatch_time";
        this.lastSendPrefix = "last_send_time_";
        this.dailyCountPrefix = "daily_count_";
        this.firstSentPrefix = "first_notification_sent_";

        // 初始化时就检查并记录安装时间
        if (!this.prefs.contains(installTimeKey)) {
            long currentTime = System.currentTimeMillis();
            this.prefs.edit().putLong(installTimeKey, currentTime).apply();

        }

        if (!this.prefs.contains("media_notification_install_time")) {
            long currentTime = System.currentTimeMillis();
            this.prefs.edit().putLong("media_notification_install_time", currentTime).apply();

        }
    }

    @NotNull
    public final String dailyCountKey(@NotNull NotificationType type) {
        String today = LocalDate.now().toString();
        return this.dailyCountPrefix + type.name() + "_" + today;
    }

    /**
     * Types listed in NotificationScheduleConfig.mediaSchedules all share last_send_time_media, so
     * sending one delays every media type; other types get last_send_time_<NAME>, e.g.
     * last_send_time_QUIZ.
     */
    @NotNull
    public final String typeTimeKey(NotificationType type) {
        boolean isMedia = false;
        for (NotificationSchedule it : (Iterable<NotificationSchedule>) NotificationScheduleConfig.mediaSchedules) {
            if (it.type == type) {
                isMedia = true;
                break;
            }
        }
        String typeStr = isMedia ? "media" : type.name();
        StringBuilder sb = new StringBuilder();
        return sb.append(this.lastSendPrefix).append(typeStr).toString();
    }

    @NotNull
    public final String firstSentKey(@NotNull NotificationType type) {
        String today = LocalDate.now().toString();
        return this.firstSentPrefix + type.name() + "_" + today;
    }


    /**
     * 只直接操作 SharedPreferences，记录当前所处时间段的发送次数
     */
    public final void recordTimeRangeSent(@NotNull List<TimeRange> timeRanges) {
        // Increments the day's counter of each finite range that holds the current hour in
        // [startHour, endHour); unlimited ranges are skipped and overlapping ranges are each
        // counted, e.g. at 9 o'clock both 8–12 and 9–10 go up by one.
        LocalDateTime now = LocalDateTime.now();
        Iterable ranges = (Iterable) timeRanges;
        Iterator iterator = ranges.iterator();

        while (true) {
            while (true) {
                TimeRange timeRange;
                int i;
                do {
                    do {
                        if (!iterator.hasNext()) {

                            return;
                        }

                        Object element = iterator.next();
                        timeRange = (TimeRange) element;
                    } while (timeRange.maxCount == Integer.MAX_VALUE);
                    i = now.getHour();
                } while (i >= timeRange.endHour);

                if (timeRange.startHour <= i) {
                    // This is the same <today>_time_range_<start>_<end> key that selectCandidates
                    // compares with maxCount.
                    String key = LocalDate.now().toString() + "_time_range_" + timeRange.startHour;
                    StringBuilder sb = new StringBuilder();
                    sb.append(key).append('_').append(timeRange.endHour);
                    key = sb.toString();
                    SharedPreferences sharedPreferences = this.prefs;
                    i = sharedPreferences.getInt(key, 0);
                    sharedPreferences.edit().putInt(key, i + 1).apply();
                }
            }
        }
    }


    /**
     * Locked on the tracker, the monitor that selectCandidates and the time filters also take, so
     * their reads wait until this bookkeeping is done.
     */
    public final synchronized void recordSent(@NotNull NotificationSchedule schedule) {
        NotificationType type = schedule.type;
        // RECIPE sends are not recorded at all while AdUtils.isLocaleInList() is true, so no
        // count, interval, dispatch time or flag changes.
        if (type == NotificationType.RECIPE && AdUtils.isLocaleInList()) {
            return;
        } else {
            String keyCount = this.dailyCountKey(type);
            String keyCount0 = this.dailyCountKey(type);
            int count = this.prefs.getInt(keyCount0, 0);
            this.prefs.edit().putInt(keyCount, count + 1).apply();
            keyCount0 = this.typeTimeKey(type);
            long currentTime = System.currentTimeMillis();
            this.prefs.edit().putLong(keyCount0, currentTime).apply();

            // 只有主要通知类型才更新全局间隔
            boolean isMainType = false;
            // Only types in NotificationScheduleConfig.mainSchedules refresh lastDispatchKey, the
            // time TimeSinceDispatchCondition measures its minimum gap from.
            for (NotificationSchedule it : (Iterable<NotificationSchedule>) NotificationScheduleConfig.mainSchedules) {
                if (it.type == type) {
                    isMainType = true;
                    break;
                }
            }
            if (isMainType) {
                currentTime = System.currentTimeMillis();
                this.prefs.edit().putLong(this.lastDispatchKey, currentTime).apply();
            }

            // 记录时间段次数
            this.recordTimeRangeSent(schedule.timeRanges);


            // The first-sent flag is set to true on every send, keyed by type and today's date.
            keyCount0 = this.firstSentKey(type);
            this.prefs.contains(keyCount0);
            keyCount0 = this.firstSentKey(type);
            this.prefs.edit().putBoolean(keyCount0, true).apply();
        }
    }


}
