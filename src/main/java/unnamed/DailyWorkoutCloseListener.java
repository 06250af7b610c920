/*
 * Close-button click handler that logs dailyworkout_first_close and dismisses the dialog, ignoring
 * clicks that come within 500 ms of the last handled one.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import analytics.EventLogger;

public final class DailyWorkoutCloseListener implements View.OnClickListener {
    public final ImageView closeButton;
    public final TrainGuideDialog dialog;

    public DailyWorkoutCloseListener(ImageView imageView, TrainGuideDialog trainGuideDialog) {
        this.closeButton = imageView;
        this.dialog = trainGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = this.closeButton;
        // The last handled click time is kept in the button's tag under key 101010111. A missing
        // or non-Long tag counts as 0, which lets a first click through.
        Object tag = imageView.getTag(101010111);
        Long lastClick = tag instanceof Long ? (Long)tag : null;
        long longValue = lastClick == null ? 0L : lastClick.longValue();
        if (SystemClock.elapsedRealtime() - longValue < 500) {
            return;
        }
        EventLogger.logBehavior("dailyworkout_first_close", null);
        this.dialog.dismiss();
        // The time is stamped only after a handled click, so ignored clicks don't extend the 500
        // ms window.
        imageView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
