/*
 * Animation update listener that scrolls a NestedScrollView from (startX, startY) back to the
 * origin, in step with the animator's progress.
 */
package com.galsatro.forlazy.features.train.ui;

import android.animation.ValueAnimator;

import androidx.core.widget.NestedScrollView;

public final class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int startX;
    public final int startY;
    public final NestedScrollView scrollView;

    public ScrollAnimationListener(int startX, int startY, NestedScrollView scrollView) {
        this.startX = startX;
        this.startY = startY;
        this.scrollView = scrollView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = animation.getAnimatedFraction();
        // Example: startY 400 at fraction 0.25 gives 400 + (int)(-100.0) = 300, and fraction 1
        // reaches 0.
        this.scrollView.scrollTo(startX + (int)((0 - startX) * value), startY + (int)((0 - startY) * value));
    }
}
