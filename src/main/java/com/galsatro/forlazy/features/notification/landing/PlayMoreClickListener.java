/*
 * Debounced click handler that logs the play-more event and closes the quiz result dialog. It
 * passes a BusinessLaunchAction so that the quiz config is prepared after closing.
 */
package com.galsatro.forlazy.features.notification.landing;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import analytics.EventLogger;

public final class PlayMoreClickListener implements View.OnClickListener {
    public final LinearLayout view;

    public final NotificationQuizResultDialog fragment;

    public PlayMoreClickListener(LinearLayout view, NotificationQuizResultDialog fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        View view2 = this.view;
        // the tag holds the time of the last handled click; clicks within 500 ms are ignored
        Object tag = view2.getTag(101010111);
        // A tag that is absent or not a Long counts as 0, so the first tap passes.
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
            EventLogger.logBehavior("resultpage_quiz_result_playmore", null);
            // The action is built with the same fragment, so it needs that fragment's context when
            // quit runs it.
            this.fragment.quit(new BusinessLaunchAction(this.fragment));
            // Only handled clicks update the stamp, so ignored taps do not lengthen the window.
            view2.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
