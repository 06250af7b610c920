/*
 * Debounced click handler on a LinearLayout that closes the knowledge landing dialog with the
 * answer true.
 */
package com.galsatro.forlazy.features.notification.landing;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutYesClickListener implements View.OnClickListener {
    public final LinearLayout view;

    public final NotificationKnowledgeLandingDialog dialog;

    public LinearLayoutYesClickListener(LinearLayout view, NotificationKnowledgeLandingDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        // the tag holds the time of the last handled click; clicks within 500 ms are ignored
        Object tag = view2.getTag(101010111);
        // A tag that is absent or not a Long counts as 0, so a first click passes once uptime
        // reaches 500 ms.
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
            // true is the positive counterpart of ImageViewNoClickListener's quit(false) on the
            // same dialog.
            this.dialog.quit(true);
            // Only handled clicks refresh the stamp, so taps inside the window do not push it
            // forward.
            view2.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
