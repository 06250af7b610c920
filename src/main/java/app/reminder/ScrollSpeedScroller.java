/*
 * Smooth scroller for a RecyclerView that scrolls at a fixed time per pixel and brings the target
 * item to the start of the list.
 */
package app.reminder;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ScrollSpeedScroller extends LinearSmoothScroller {
    public final Context mContext;

    public ScrollSpeedScroller(Context context) {
        super(context);
        this.mContext = context;
        float density = mContext.getResources().getDisplayMetrics().density;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        float speedFactor = 0.3f;
        float density = mContext.getResources().getDisplayMetrics().density;
        float targetDensity = displayMetrics.density;
        // The result is milliseconds per pixel. With equal densities it is 0.3, so a 1,000-pixel
        // scroll takes about 300 ms.
        return speedFactor * density / targetDensity;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getVerticalSnapPreference() {
        // -1 is SNAP_TO_START, which aligns the target with the start of the list.
        return -1;
    }
}
