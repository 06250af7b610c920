/*
 * Rechecks ScrollTracker visibility callbacks on every scroll change, whatever the scroll offsets
 * are.
 */
package app.scroll2;

import android.view.View;

public final class ScrollListener implements View.OnScrollChangeListener {
    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ScrollTracker.checkVisibility();
    }
}
