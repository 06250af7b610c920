/*
 * Handles the alarm turn-off control. A click is ignored if the last accepted click on the same
 * view was under 500 ms ago; otherwise it logs an analytics event and launches a coroutine in the
 * activity's lifecycle scope that runs ShowAlarmDialogCoroutine. The accepted time is kept in the
 * view's tag under key 101010111.
 */
package com.galsatro.forlazy.features.setting.ui;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import analytics.EventLogger;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AlarmTurnOffClickListener implements View.OnClickListener {
        public final TextView turnOffView;
        public final AlarmSettingActivity activity;

        public AlarmTurnOffClickListener(TextView textView, AlarmSettingActivity alarmSettingActivity) {
            this.turnOffView = textView;
            this.activity = alarmSettingActivity;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            TextView textView = this.turnOffView;
            Object tag = textView.getTag(101010111);
            Long l = tag instanceof Long ? (Long) tag : null;
            // With no stored tag the last time counts as 0, so once uptime exceeds 500 ms a first
            // click passes. A click at 10,300 after one accepted at 10,000 gives 300 and is
            // dropped.
            if (SystemClock.elapsedRealtime() - (l != null ? l.longValue() : 0L) < 500)
                return;
            EventLogger.logBehavior("workoutlist_enter_alarm_turnoff_click", null);
            AlarmSettingActivity alarmSettingActivity = this.activity;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(alarmSettingActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ShowAlarmDialogCoroutineKt.ShowAlarmDialogCoroutine(alarmSettingActivity, continuation));
            // launch returns without waiting for the dialog, so the stamp marks when this click
            // was accepted.
            textView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
}
