/*
 * Builds a clock-tip notification that shows the current time under a highlighted title. The id
 * and landing PendingIntent come from eventType through NotificationPendingIntents. Collapsed and
 * expanded RemoteViews get the same highlighted title and notice, and the time is shown in 12-hour
 * form.
 */
package com.galsatro.forlazy.features.notification.controller;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.galsatro.forlazy.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.helpers.AdUtils;
import org.jetbrains.annotations.NotNull;
import com.blankj.utilcode.util.StringUtils;

public final class TimeTipsNotificationBuilder {
    /**
     * This is the key for the notification id lookup; it must be assigned before
     * buildClockNotification, since the class gives it no value.
     */
    @NotNull
    public NotificationType eventType;

    @NotNull
    public final NotificationModel buildClockNotification(@NotNull Context context) {
        String keyword = StringUtils.getString(R.string.clock_keyword_text, null);
        String title = StringUtils.getString(R.string.clock_title_text, null);
        CharSequence highlighted = AdUtils.highlightText(context.getColor(R.color.theme_green), keyword, title);
        // Only the expanded view uses this size; the collapsed title is fixed at 12sp.
        float keywordSize = AdUtils.isAsianLocale() ? 28.0F : 32.0F;
        Integer id = (Integer) ((Map) NotificationPendingIntents.notificationIds).get(eventType);
        // An eventType missing from the map gives id 0.
        int safeId = id == null ? 0 : id;
        PendingIntent openAppPendingIntent = NotificationPendingIntents.createLandingPendingIntent(context, safeId);
        RemoteViews rvContent = new RemoteViews(context.getPackageName(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.notification_screen_tips_time_s : R.layout.notification_screen_tips_time);
        rvContent.setTextViewText(R.id.notification_screen_normal_title, highlighted);
        rvContent.setTextViewTextSize(R.id.notification_screen_normal_title, TypedValue.COMPLEX_UNIT_SP, 12.0F);
        // The collapsed view joins time and period in one string, so 14:05 in an English locale
        // shows "02:05 PM". The expanded view puts the two in separate views.
        rvContent.setTextViewText(R.id.notification_screen_normal_two_time, new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date()) + ' ' + new SimpleDateFormat("a", Locale.getDefault()).format(new Date()));
        rvContent.setTextViewText(R.id.notification_screen_notification_notice, StringUtils.getString(R.string.notification_notice_text, null));
        RemoteViews rvBig = new RemoteViews(context.getPackageName(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.notification_screen_tips_time_big_s : R.layout.notification_screen_tips_time_big);
        rvBig.setTextViewText(R.id.notification_screen_normal_title, highlighted);
        rvBig.setTextViewTextSize(R.id.notification_screen_normal_title, TypedValue.COMPLEX_UNIT_SP, keywordSize);
        // Sets the expanded text view empty, so only the title carries the message.
        rvBig.setTextViewText(R.id.notification_screen_normal_text, "");
        rvBig.setTextViewText(R.id.notification_screen_normal_two_time, new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date()));
        rvBig.setTextViewText(R.id.notification_screen_big_time_period, new SimpleDateFormat("a", Locale.getDefault()).format(new Date()));
        rvBig.setTextViewText(R.id.notification_screen_notification_notice, StringUtils.getString(R.string.notification_notice_text, null));
        // The model gets the title as a plain string, which drops the highlight spans, and it gets
        // no text.
        return new NotificationModel(
                safeId,
                highlighted.toString(),
                null,
                openAppPendingIntent,
                rvContent,
                rvBig,
                null,
                null,
                null,
                0,
                964
        );
    }

}
