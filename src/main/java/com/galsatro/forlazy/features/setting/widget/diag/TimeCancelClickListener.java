/*
 * Handles the cancel button of TimeChooseDialog2. Clicks within 500 ms of the last accepted one,
 * tracked in the view tag under key 101010111, are ignored. Otherwise the static
 * TimeChooseDialog2.pendingContinuation, if set, is invoked with false so the waiting caller
 * learns nothing was chosen; then the dialog is dismissed and the click time is saved.
 */
package com.galsatro.forlazy.features.setting.widget.diag;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import unnamed.BooleanResumeCallback;

public final class TimeCancelClickListener implements View.OnClickListener {
    public final ImageView cancelView;
    public final TimeChooseDialog2 dialog;

    public TimeCancelClickListener(ImageView imageView, TimeChooseDialog2 timeChooseDialog2) {
        this.cancelView = imageView;
        this.dialog = timeChooseDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView = this.cancelView;
        Object tag = imageView.getTag(101010111);
        Long l = tag instanceof Long ? (Long) tag : null;
        if (SystemClock.elapsedRealtime() - (l != null ? l.longValue() : 0L) < 500)
            return;
        BooleanResumeCallback callback = TimeChooseDialog2.pendingContinuation;
        if (callback != null) {
            this.dialog.getClass();
            callback.invoke(Boolean.FALSE);
        }
        this.dialog.dismiss();
        imageView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
