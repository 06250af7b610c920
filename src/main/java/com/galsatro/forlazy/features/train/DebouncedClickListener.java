/*
 * Click listener for a TextView in TrainHomeFragment that runs every action in the view model's
 * clickActions list and drops repeat clicks that come too soon.
 */
package com.galsatro.forlazy.features.train;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {

    public final TextView view;
    public final TrainHomeFragment owner;

    public DebouncedClickListener(TextView view, TrainHomeFragment owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The stored view holds the timestamp, not the view passed into onClick.
        View target = this.view;
        // The time of the last accepted click is kept in the view's tag; clicks within 500 ms are ignored.
        Object tag = target.getTag(101010111);
        Long lastClick = (tag instanceof Long) ? (Long) tag : null;
        long lastClickTime;
        if (lastClick != null) {
            lastClickTime = lastClick.longValue();
        } else {
            // With no stored time the gap is measured from boot, so the first click passes.
            lastClickTime = 0L;
        }

        // Example: a last accepted click at 10000 ms and a new click at 10300 ms give 300, which
        // is under 500, so the click is dropped; at 10600 ms it runs.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
            return;
        }
        for (Function0 action : (ArrayList<Function0>) owner.getViewModel().clickActions) {
            action.invoke();
        }

        // The stamp is taken after the actions finish, so the 500 ms window starts when they are
        // done.
        target.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
