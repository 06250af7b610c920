/*
 * Debounced click handler that logs the add-water event and then calls refreshNextTime(true) on
 * the water landing dialog.
 */
package com.galsatro.forlazy.features.notification.landing;

import analytics.EventLogger;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

public final class WaterYesClickListener implements View.OnClickListener {
    public final LinearLayout view;

    public final NotificationWaterLandingDialog dialog;

    public WaterYesClickListener(LinearLayout view, NotificationWaterLandingDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        // the tag holds the time of the last handled click; clicks within 500 ms are ignored
        Object tag = view2.getTag(101010111);
        // A missing or non-Long tag counts as 0, so the first tap passes once uptime reaches 500
        // ms.
        long j = 0L;
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Long l = (Long) tag;
        if (l != null) {
            j = l.longValue();
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - j >= 500) {
            // The event is logged before refreshNextTime, so it is recorded even if that call
            // throws.
            EventLogger.logBehavior("resultpage_drink_addwater_quizguide_clickgo", null);
            // true is the positive counterpart of the refreshNextTime(false) used by
            // WaterNoClickListener and the back key.
            this.dialog.refreshNextTime(true);
            view2.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
