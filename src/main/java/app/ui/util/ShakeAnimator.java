/*
 * Shakes a view group sideways: translationX swings to ±25, ±15, ±6 and back to 0 over 800 ms
 * after a 200 ms delay, slowing as it goes.
 */
package app.ui.util;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import org.jetbrains.annotations.NotNull;

public final class ShakeAnimator {

    public static final void shake(@NotNull ViewGroup viewGroup) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewGroup, "translationX", 0.0f, 25.0f, -25.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f);
        ofFloat.setDuration(800);
        ofFloat.setStartDelay(200);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.start();
    }
}
