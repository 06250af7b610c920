/*
 * Handles a tap on the leave option by logging the choice and opening TrainQuitSurveyDialog for
 * TrainPreviewSaveUserActivity. The dialog's answer and dismiss callbacks are static fields, so
 * this listener points them at the current activity before the dialog is added. A tap is dropped
 * if it comes within 500 ms of the last accepted one, whose time is kept in a view tag.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import analytics.EventLogger;
import com.galsatro.forlazy.base.extention.ViewBindUtilKt;

import unnamed.TrainQuitSurveyDialog;

public final class RetainLeaveClickListener implements View.OnClickListener {

    public final TextView textView;
    public final TrainPreviewSaveUserActivity activity;

    public RetainLeaveClickListener(TextView textView, TrainPreviewSaveUserActivity activity) {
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
            EventLogger.logBehavior("workoutlist_firstworkout_retain_leave", null);
            TrainPreviewSaveUserActivity trainPreviewSaveUserActivity = activity;
            FragmentManager fragmentManager = trainPreviewSaveUserActivity.getSupportFragmentManager();
            TrainPreviewSaveMessageCallback trainPreviewSaveMessageCallback = new TrainPreviewSaveMessageCallback(trainPreviewSaveUserActivity);
            TrainPreviewSaveRetryCallback trainPreviewSaveRetryCallback = new TrainPreviewSaveRetryCallback(trainPreviewSaveUserActivity);
            // These static hooks are replaced on every accepted tap, even when no new dialog is
            // added below, so they target the latest activity.
            TrainQuitSurveyDialog.onSurveyDismiss = trainPreviewSaveRetryCallback;
            TrainQuitSurveyDialog.onSurveyAnswer = trainPreviewSaveMessageCallback;
            TrainQuitSurveyDialog trainQuitSurveyDialog = new TrainQuitSurveyDialog();
            // A fragment already registered under the dialog's simple class name means one is
            // present, so no second copy is added.
            if (fragmentManager.findFragmentByTag(TrainQuitSurveyDialog.class.getSimpleName()) == null) {
                ViewBindUtilKt.addFragmentSafely(trainQuitSurveyDialog, fragmentManager, null, 6);
            }
            it.setTag(101010111, SystemClock.elapsedRealtime());
        }
    }
}
