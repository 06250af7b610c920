/*
 * Handles a click on an image in the once-reminder dialog. After a 500 ms debounce kept in the
 * image's tag, it runs the dialog's onSkip callback if one is set and then calls confirm on the
 * dialog.
 */
package app.reminder;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickInvokesCallbackListener implements View.OnClickListener {
    public final ImageView imageView;
    public final OnceReminderDialog dialog;

    public ClickInvokesCallbackListener(ImageView imageView, OnceReminderDialog onceReminderDialog) {
        this.imageView = imageView;
        this.dialog = onceReminderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView = this.imageView;
        // Ignore clicks within 500 ms of the previous handled click.
        Object tag = imageView.getTag(101010111);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // A missing tag counts as 0, so the first click passes once the device has been up for 500
        // ms.
        long longValue = lastClickTime != null ? lastClickTime.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - longValue < 500) {
            return;
        }
        OnceReminderDialog onceReminderDialog = this.dialog;
        Function0<Unit> function0 = onceReminderDialog.onSkip;
        if (function0 != null) {
            function0.invoke();
        }
        // onSkip runs before confirm, so the callback sees the dialog before it is closed.
        onceReminderDialog.confirm();
        // The time is stamped after handling, so a click handled at 10,000 ms blocks further
        // clicks until 10,500 ms.
        imageView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
