/*
 * Handles a tap on the result screen's alarm layout by finishing TrainResultActivity, logging a
 * finishpage event, logging an extra jump event when the activity came from the workout list, and
 * asking AdLauncherHolder to notify the train center. Taps within 500 ms of the last accepted one,
 * whose time is kept in a view tag, are dropped.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

import analytics.EventLogger;
import launcher.AdLauncherHolder;

public final class ResultAlarmClickListener implements View.OnClickListener {

    public final RelativeLayout layout;
    public final TrainResultActivity activity;

    public ResultAlarmClickListener(RelativeLayout layout, TrainResultActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View it = layout;
        // The view keeps the time of its last handled click under this tag key; clicks within 500 ms are ignored
        Object tag = it.getTag(101010111);
        Long clickTimeTag = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = clickTimeTag != null ? ((Number) clickTimeTag).longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime >= 500) {
            TrainResultActivity trainResultActivity = activity;
            // finish only schedules the activity to close, so it is still a usable argument for
            // the calls below.
            trainResultActivity.finish();
            EventLogger.logBehavior("workoutlist_alarmpage", "finishpage");
            if (trainResultActivity.isFromWorkoutList) {
                EventLogger.logBehavior("workoutlist_resultpage_click_jump", "alarm");
            }
            AdLauncherHolder.Companion.getInstance().notifyTrainCenter(trainResultActivity);
            it.setTag(101010111, SystemClock.elapsedRealtime());
        }
    }
}
