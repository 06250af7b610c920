/*
 * Holds a RippleTextView and two offsets so that a ripple can start later: run, on whichever
 * thread executes it, calls startRipple with the stored values.
 */
package app.dispatch3;

import com.galsatro.forlazy.framework.widgetui.RippleTextView;

public final class RippleRedrawTask implements Runnable {
    public final RippleTextView view;
    public final long offsetX;
    public final long offsetY;

    public RippleRedrawTask(RippleTextView view, long offsetX, long offsetY) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void run() {
        int gap = RippleTextView.DEFAULT_STYLE;
        this.view.startRipple(this.offsetX, this.offsetY);
    }
}
