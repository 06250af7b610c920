/*
 * Handles taps on one text view. A click must pass a 500 ms per-view debounce and a 1000 ms gate
 * shared through AppUtil.lastPromptTime. It then logs plan_slideup_seealldays_click and picks the
 * current day from the fragment's view model. Finally it opens TrainIntroActivity for the
 * fragment's plan, starting at that day's type, with the alert intro enabled.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import analytics.EventLogger;

import com.galsatro.forlazy.features.train.dialog.TrainDayIntroDialog;
import com.galsatro.forlazy.features.train.model.TrainDayModel;

import app.crypto.AppUtil;

public final class SlideUpSeeAllClickListener implements View.OnClickListener {
    public final AppCompatTextView view;
    public final TrainHomeWithMultipleFragment fragment;

    public SlideUpSeeAllClickListener(AppCompatTextView view, TrainHomeWithMultipleFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        View view = this.view;
        // ignore clicks within 500 ms of the last one on this view
        Object tag = view.getTag(101010111);
        Long lastClickTime;
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        long lastClick = lastClickTime != null ? lastClickTime.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClick < 500L) {
            return;
        }
        // The gate uses wall-clock time in a static field, so an accepted click in
        // MoreWorkoutClickListener also blocks this one for 1000 ms.
        if (System.currentTimeMillis() - AppUtil.lastPromptTime >= 1000L) {
            AppUtil.lastPromptTime = System.currentTimeMillis();
            EventLogger.logBehavior("plan_slideup_seealldays_click", null);
            TrainHomeWithMultipleFragment trainHomeWithMultipleFragment = fragment;
            // dayList must hold the index that findCurrentDayIndex returns, because the value is
            // used directly in get below.
            int day2 = TrainHomeWithMultipleFragment.findCurrentDayIndex(trainHomeWithMultipleFragment.getViewModel().dayList);
            // The day's dayType, not its position, goes into the static
            // TrainDayIntroDialog.defaultDayIndex and is passed as startDay. Example: if the index
            // is 2 and that entry's dayType is 5, both receive 5.
            int dayType = TrainDayIntroDialog.defaultDayIndex = ((TrainDayModel) trainHomeWithMultipleFragment.getViewModel().dayList.get(day2)).dayType;
            FragmentActivity activity = trainHomeWithMultipleFragment.requireActivity();
            int planId = trainHomeWithMultipleFragment.getPlanId();
            int startDay = dayType;
            boolean isAlertIntro = true;
            TrainIntroActivity.TrainLauncher.start(activity, planId, startDay, isAlertIntro);
        }
        // The tag is refreshed even when the shared gate blocked the action.
        view.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
