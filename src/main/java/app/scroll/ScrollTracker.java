package app.scroll;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Watches one scrolling view for a page: onScrolled runs on every scroll change of targetView once
 * a ScrollTrackerListener is attached to it (isListening).
 */
public final class ScrollTracker {
    private View targetView;
    private boolean isListening;
    private Function0<Unit> onScrolled;

    public final View getTargetView() {
        return this.targetView;
    }

    public final void setTargetView(View view) {
        this.targetView = view;
    }

    public final boolean isListening() {
        return this.isListening;
    }

    public final void setListening(boolean z) {
        this.isListening = z;
    }

    public final Function0<Unit> getOnScrolled() {
        return this.onScrolled;
    }

    public final void setOnScrolled(Function0<Unit> function0) {
        this.onScrolled = function0;
    }
}
