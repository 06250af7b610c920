/*
 * Click listener for the update dialog's dismiss button. It dismisses the dialog, debounced by a
 * time stored on the button itself.
 */
package com.galsatro.forlazy.fa.updateModule;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class DismissButtonClickListener implements View.OnClickListener {
    public final AppCompatTextView button;
    public final UpdateDialogFragment dialog;

    public DismissButtonClickListener(AppCompatTextView appCompatTextView, UpdateDialogFragment updateDialogFragment) {
        this.button = appCompatTextView;
        this.dialog = updateDialogFragment;
    }

    // Ignores clicks within 500 ms of the previous one.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatTextView appCompatTextView = this.button;
        // The last accepted click time lives in the view's tag under key 101010111. A missing or
        // non-Long tag counts as 0, so the first click passes.
        Object tag = appCompatTextView.getTag(101010111);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic. For example, a last click at 10000 and now 10300 gives 300
        // < 500, so the click is dropped.
        if (elapsedRealtime - longValue >= 500) {
            this.dialog.dismiss();
            appCompatTextView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
