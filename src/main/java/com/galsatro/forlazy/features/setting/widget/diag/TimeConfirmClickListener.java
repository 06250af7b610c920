/*
 * Handles the confirm button of TimeChooseDialog2. After the 500 ms debounce on tag key 101010111,
 * it builds an hour from the pickers and hands it, with numberPicker3's value, to the static
 * timeListener. It then resumes the static pendingContinuation with true and dismisses the dialog.
 */
package com.galsatro.forlazy.features.setting.widget.diag;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.galsatro.forlazy.features.setting.databinding.TimeChooseDialog2Binding;
import com.galsatro.forlazy.features.setting.ui.AlarmTimeInvoker;

import unnamed.BooleanResumeCallback;

/**
 * Confirm click listener for TimeChooseDialog2
 */
public final class TimeConfirmClickListener implements View.OnClickListener {
    public final TextView confirmView;
    public final TimeChooseDialog2Binding binding;
    public final TimeChooseDialog2 dialog;

    public TimeConfirmClickListener(TextView textView, TimeChooseDialog2Binding binding, TimeChooseDialog2 timeChooseDialog2) {
        this.confirmView = textView;
        this.binding = binding;
        this.dialog = timeChooseDialog2;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.confirmView;
        Object tag = textView.getTag(101010111);
        Long clickTime = tag instanceof Long ? (Long) tag : null;
        if (SystemClock.elapsedRealtime() - (clickTime != null ? clickTime.longValue() : 0L) < 500)
            return;

        TimeChooseDialog2Binding binding = this.binding;
        int value = binding.numberPicker2.getValue();
        // numberPicker1 counts only while visible, and at value 1 it adds 12. For example,
        // numberPicker2 at 7 gives 19 when numberPicker1 is visible at 1, and stays 7 when
        // numberPicker1 is at 0 or hidden.
        if (binding.numberPicker1.getVisibility() == View.VISIBLE && binding.numberPicker1.getValue() == 1) {
            value += 12;
        }

        AlarmTimeInvoker timeListener = TimeChooseDialog2.timeListener;
        if (timeListener != null) {
            // AlarmTimeInvoker passes this hour and minute on to onTimeSet, together with the hour
            // and minute it was built with.
            timeListener.invoke(value, binding.numberPicker3.getValue());
        }

        BooleanResumeCallback continuation = TimeChooseDialog2.pendingContinuation;
        if (continuation != null) {
            dialog.getClass();
            continuation.invoke(Boolean.TRUE);
        }
        dialog.dismiss();
        textView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
