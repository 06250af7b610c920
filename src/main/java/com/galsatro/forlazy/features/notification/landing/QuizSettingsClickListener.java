/*
 * Debounced handler that sends the user from the quiz result dialog to this app's system
 * notification settings. After logging the click with the label "quiz", it calls
 * ActivityGuard.enterAndCheckPermissions with the top activity's intent, opens the settings page,
 * and launches GuideUsageActivity. It then stores tab index 1 and the current time in
 * NotificationController and dismisses the fragment.
 */
package com.galsatro.forlazy.features.notification.landing;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import analytics.EventLogger;
import com.blankj.utilcode.util.ActivityUtils;
import com.galsatro.forlazy.base.common.ActivityGuard;
import com.galsatro.forlazy.base.common.GuideUsageActivity;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.features.notification.controller.NotificationController;

public final class QuizSettingsClickListener implements View.OnClickListener {
    public final LinearLayout view;

    public final NotificationQuizResultDialog fragment;

    public QuizSettingsClickListener(LinearLayout view, NotificationQuizResultDialog fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        View v2 = this.view;
        // the tag holds the time of the last handled click; clicks within 500 ms are ignored
        Object tag = v2.getTag(101010111);
        long j = 0L;
        // A missing or non-Long tag counts as 0, so the first tap normally passes.
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Long l = (Long) tag;
        if (l != null) {
            j = l.longValue();
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - j >= 500) {
            EventLogger.logBehavior("resultpage_tdfirstclick_click", "quiz");
            ActivityGuard.enterAndCheckPermissions(ActivityUtils.getTopActivity().getIntent());
            Intent intent = new Intent();
            // This action, with the package extra set to this app, opens the notification settings
            // page for this app rather than general settings.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", Ktx.Companion.getApp().getPackageName());
            Context context = this.fragment.getContext();
            // Without a context (the fragment is detached), no settings screen opens, but the
            // remaining steps still run.
            if (context != null) {
                context.startActivity(intent);
            }

            GuideUsageActivity.Launcher.launch(0, 3);

            // Tab 1 marks the quiz entry; NotifySettingsClickListener stores 2.
            NotificationController.resultPageTabIndex = 1;
            NotificationController.lastNotifyTime = System.currentTimeMillis();
            // Dismissing last keeps the fragment's context available for startActivity above.
            this.fragment.dismiss();
            v2.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
