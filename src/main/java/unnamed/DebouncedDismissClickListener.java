/*
 * Click handler that closes a training guide dialog. It logs an analytics behaviour event, runs
 * the companion's optional dismiss callback and dismisses the dialog. It then stamps the click
 * time on the text view so that repeat clicks within 500 ms are dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.EventLogger;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

public final class DebouncedDismissClickListener implements View.OnClickListener {
    public final TextView view;
    public final TrainGuideDialog dialog;

    public DebouncedDismissClickListener(final TextView textView, final TrainGuideDialog trainGuideDialog) {
        this.view = textView;
        this.dialog = trainGuideDialog;
    }

    @Override
    public final void onClick(final View view) {
        final TextView view2 = this.view;
        // Clicks within 500 ms of the last handled one are ignored.
        final Object tag = view2.getTag(101010111);
        final Long lastClickTime;
        if (tag instanceof Long) {
            lastClickTime = (Long)tag;
        } else {
            lastClickTime = null;
        }
        long longValue;
        if (lastClickTime != null) {
            longValue = lastClickTime;
        }
        else {
            longValue = 0L;
        }
        if (SystemClock.elapsedRealtime() - longValue < 500L) {
            return;
        }
        EventLogger.logBehavior("dailyworkout_first_start", null);
        final Function0<Unit> onGuideDismiss = TrainGuideDialog.Companion.getOnGuideDismiss();
        if (onGuideDismiss != null) {
            onGuideDismiss.invoke();
        }
        this.dialog.dismiss();
        // The time is stamped only after the dismissal work has run, so the 500 ms window starts
        // from when handling finished.
        view2.setTag(101010111, (Object)SystemClock.elapsedRealtime());
    }
}
