/*
 * Uses the same debounce as the other dialog buttons, with view tag key 101010111 and a 500 ms
 * window. An accepted click resumes the caller waiting on the static
 * TimeChooseDialog.pendingContinuation with false, dismisses the dialog and records the click
 * time.
 */
package com.galsatro.forlazy.features.setting.widget.diag;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

/**
 * Cancel click listener for picker dialog
 */
public final class PickerCancelClickListener implements View.OnClickListener {
    public final ImageView cancelView;
    public final TimeChooseDialog dialog;

    public PickerCancelClickListener(ImageView imageView, TimeChooseDialog timeChooseDialog) {
        this.cancelView = imageView;
        this.dialog = timeChooseDialog;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = this.cancelView;
        Object tag = imageView.getTag(101010111);
        Long l = tag instanceof Long ? (Long) tag : null;
        if (SystemClock.elapsedRealtime() - (l != null ? l.longValue() : 0L) < 500)
            return;
        BooleanResultResumer booleanResultResumer = TimeChooseDialog.pendingContinuation;
        if (booleanResultResumer != null) {
            this.dialog.getClass();
            // Because pendingContinuation is static, every TimeChooseDialog shares it; when it is
            // null the dialog just closes.
            booleanResultResumer.invoke(Boolean.FALSE);
        }
        this.dialog.dismiss();
        imageView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
