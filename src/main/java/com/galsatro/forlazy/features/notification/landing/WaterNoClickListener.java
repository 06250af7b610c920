/*
 * Debounced click handler on an ImageView that calls refreshNextTime(false) on the water landing
 * dialog, the same call BackKeyListener makes for a back press.
 */
package com.galsatro.forlazy.features.notification.landing;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

public final class WaterNoClickListener implements View.OnClickListener {
    public final ImageView view;

    public final NotificationWaterLandingDialog dialog;

    public WaterNoClickListener(ImageView view, NotificationWaterLandingDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        // the tag holds the time of the last handled click; clicks within 500 ms are ignored
        Object tag = view2.getTag(101010111);
        // A tag that is absent or not a Long counts as 0, so the first tap normally passes.
        long j = 0L;
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Long l = (Long) tag;
        if (l != null) {
            j = l.longValue();
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        // For example, with a stamp at 8000 ms, a tap at 8200 is ignored and one at 8500 is
        // handled.
        if (elapsedRealtime - j >= 500) {
            this.dialog.refreshNextTime(false);
            // Only handled taps move the stamp forward.
            view2.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
