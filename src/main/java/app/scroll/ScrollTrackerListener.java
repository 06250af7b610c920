package app.scroll;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands each scroll change of the tracked view to the tracker's onScrolled.
 */
public final class ScrollTrackerListener implements View.OnScrollChangeListener {
    public final ScrollTracker tracker;

    public ScrollTrackerListener(ScrollTracker scrollTracker) {
        this.tracker = scrollTracker;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Function0<Unit> onScrolled = this.tracker.getOnScrolled();
        if (onScrolled != null) {
            onScrolled.invoke();
        }
    }
}
