package app.reminder;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.w;

public final class ScrollSpeedScroller extends w {
    public final Context mContext;

    public ScrollSpeedScroller(Context context) {
        super(context);
        this.mContext = context;
        float density = mContext.getResources().getDisplayMetrics().density;
    }

    @Override // androidx.recyclerview.widget.w
    public final float j(DisplayMetrics displayMetrics) {
        float speedFactor = 0.3f;
        float density = mContext.getResources().getDisplayMetrics().density;
        float targetDensity = displayMetrics.density;
        return speedFactor * density / targetDensity;
    }

    @Override // androidx.recyclerview.widget.w
    public final int m() {
        return -1;
    }
}
