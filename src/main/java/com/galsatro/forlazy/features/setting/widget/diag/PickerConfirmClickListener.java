/*
 * Confirms the number picker dialog. After the 500 ms debounce on tag key 101010111, it passes the
 * picker's current value to the static TimeChooseDialog.onValueSelected, resumes the static
 * pendingContinuation with true, dismisses the dialog and stamps the click time.
 */
package com.galsatro.forlazy.features.setting.widget.diag;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.galsatro.forlazy.features.setting.databinding.TimeChooseDialogBinding;

import kotlin.jvm.functions.Function1;

public final class PickerConfirmClickListener implements View.OnClickListener {
    public final TextView confirmView;
    public final TimeChooseDialogBinding binding;
    public final TimeChooseDialog dialog;

    public PickerConfirmClickListener(TextView textView, TimeChooseDialogBinding timeChooseDialogBinding, TimeChooseDialog timeChooseDialog) {
        this.confirmView = textView;
        this.binding = timeChooseDialogBinding;
        this.dialog = timeChooseDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView = this.confirmView;
        Object tag = textView.getTag(101010111);
        Long l = tag instanceof Long ? (Long) tag : null;
        if (SystemClock.elapsedRealtime() - (l != null ? l.longValue() : 0L) < 500)
            return;
        Function1 function1 = TimeChooseDialog.onValueSelected;
        if (function1 != null) {
            // The selection callback runs before the waiter is resumed, so the value has been
            // delivered by the time the suspended caller sees true. Either static may be null, and
            // is then skipped.
            function1.invoke(this.binding.picker.getValue());
        }
        BooleanResultResumer booleanResultResumer = TimeChooseDialog.pendingContinuation;
        if (booleanResultResumer != null) {
            this.dialog.getClass();
            booleanResultResumer.invoke(Boolean.TRUE);
        }
        this.dialog.dismiss();
        textView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
