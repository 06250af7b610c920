/*
 * Handles the close button of the train-reminder guide. After the same 500 ms debounce kept in the
 * image's tag, it logs a close event, calls confirm on the dialog, and then records the click time
 * in the tag.
 */
package app.reminder;

import analytics.EventLogger;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

public final class GuideCloseClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final TrainReminderDialog dialog;

    public GuideCloseClickListener(ImageView imageView, TrainReminderDialog trainReminderDialog) {
        this.imageView = imageView;
        this.dialog = trainReminderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView = this.imageView;
        // Ignore clicks within 500 ms of the previous handled click.
        Object tag = imageView.getTag(101010111);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long longValue = lastClickTime != null ? lastClickTime.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - longValue < 500) {
            return;
        }
        // The event is logged before confirm, so it is recorded even though the dialog then
        // closes.
        EventLogger.logBehavior("alarm_dailyexercise_guide_close", null);
        TrainReminderDialog.Companion propertyKeys = TrainReminderDialog.Companion;
        this.dialog.confirm();
        // The time is stamped only for clicks that got past the debounce.
        imageView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
