/*
 * Deferred ripple start: when executed, run passes the two offsets captured at construction to
 * startRipple on the held RippleTextView.
 */
package app.dispatch3;

import com.galsatro.forlazy.framework.widgetui.RippleTextView;

public final class RippleStartTask implements Runnable {
    public final RippleTextView view;
    public final long offsetX;
    public final long offsetY;

    public RippleStartTask(RippleTextView view, long offsetX, long offsetY) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        this.view.startRipple(this.offsetX, this.offsetY);
    }
}
