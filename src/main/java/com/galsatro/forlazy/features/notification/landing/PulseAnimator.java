/*
 * Runs an endless pulse on one view by scaling X and Y together between 0.95 and 1.1, with 700 ms
 * per half cycle and smooth easing. start first calls stop, so an instance drives at most one view
 * at a time. stop ends the set and returns the remembered view to scale 1. The view is held
 * weakly, so if it has been collected, stop skips the reset.
 */
package com.galsatro.forlazy.features.notification.landing;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class PulseAnimator {
    public AnimatorSet animator;
    public WeakReference<View> target;
    public final float minScale = 0.95f;

    public final float maxScale = 1.1f;

    public final long duration = 700;

    @SuppressLint("StaticFieldLeak")
    public final void start(@NotNull LinearLayout view) {
        stop();

        this.target = new WeakReference<View>((View) view);

        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, (Property) View.SCALE_X, this.minScale, this.maxScale);
        // -1 is ValueAnimator.INFINITE and 2 is REVERSE, so the scale runs 0.95 to 1.1 and back
        // with no end.
        scaleX.setRepeatCount(-1);
        scaleX.setRepeatMode(2);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, (Property) View.SCALE_Y, this.minScale, this.maxScale);
        scaleY.setRepeatCount(-1);
        scaleY.setRepeatMode(2);
        AnimatorSet set = new AnimatorSet();
        // The set's duration is applied to each child, so each 0.95 to 1.1 sweep takes 700 ms.
        set.setDuration(this.duration);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(scaleX, scaleY);
        set.start();
        this.animator = set;
    }

    public final void stop() {
        AnimatorSet animatorSet = this.animator;
        if (animatorSet != null) {
            animatorSet.end();
        }
        // The animator and target are cleared even when nothing was running, so calling stop twice
        // does no harm.
        this.animator = null;
        WeakReference<View> weakReference = this.target;
        if (weakReference != null) {
            View view = (View) weakReference.get();
            if (view != null) {
                // This cancels any ViewPropertyAnimator on the view, which is separate from the
                // ObjectAnimators ended above.
                view.animate().cancel();
                // Setting scale back to 1 leaves the view at its natural size, whatever value
                // end() left behind.
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        }
        this.target = null;
    }
}
