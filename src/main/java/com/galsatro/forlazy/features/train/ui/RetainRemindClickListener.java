/*
 * Handles a tap on the remind option by logging the choice and having TrainPreviewSaveUserActivity
 * show its quit toast with text from a string resource. As with the other listeners, a view tag
 * holds the time of the last accepted tap, and taps arriving within 500 ms of it are dropped.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import analytics.EventLogger;
import com.blankj.utilcode.util.StringUtils;

public final class RetainRemindClickListener implements View.OnClickListener {

    public final TextView textView;
    public final TrainPreviewSaveUserActivity activity;

    public RetainRemindClickListener(TextView textView, TrainPreviewSaveUserActivity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View it = textView;
        // The view keeps the time of its last handled click under this tag key; clicks within 500 ms are ignored
        Object tag = it.getTag(101010111);
        Long clickTimeTag = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = clickTimeTag != null ? ((Number) clickTimeTag).longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime >= 500) {
            EventLogger.logBehavior("workoutlist_firstworkout_retain_remind", null);
            // The text is resolved through StringUtils at tap time, so it follows the current
            // resource configuration.
            activity.showQuitToast(StringUtils.getString(2131952234, null), true);
            it.setTag(101010111, SystemClock.elapsedRealtime());
        }
    }
}
