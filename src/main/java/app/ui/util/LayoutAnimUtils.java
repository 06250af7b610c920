/*
 * View sizing helpers: a FrameLayout height animation that cancels any earlier one kept in a view
 * tag, a height scaled from a 780-high design to the screen, and fake bold text.
 */
package app.ui.util;

import com.blankj.utilcode.util.ScreenUtils;
import app.dispatch3.AnimationUpdateDispatcher;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galsatro.forlazy.R;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class LayoutAnimUtils {

    public static final void makeBold(@NotNull TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }

    public static final void animateLayoutHeight(@NotNull FrameLayout frameLayout, int targetHeight, long duration, Function0 onEnd) {
        int height = frameLayout.getHeight();
        // Already at target: onEnd runs at once, and any animator that is running is left going.
        if (height == targetHeight) {
            if (onEnd != null) {
                onEnd.invoke();
                return;
            }
            return;
        }

        // A running resize animation is kept in the view's tag so it can be cancelled
        Object tag = frameLayout.getTag(R.id.layout_resize_animator_tag);
        ValueAnimator valueAnimator = tag instanceof ValueAnimator ? (ValueAnimator) tag : null;
        // Cancelling the previous animator makes it report end, so that earlier call's onEnd runs
        // before this call proceeds.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        if (duration == 0) {
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            layoutParams.height = targetHeight;
            frameLayout.setLayoutParams(layoutParams);
            if (onEnd != null) {
                onEnd.invoke();
                return;
            }
            return;
        }

        // Each update goes to an AnimationUpdateDispatcher built with the layout and kind 4; the
        // tag is set after start and is not cleared on end.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(height, targetHeight);
        valueAnimatorOfInt.setDuration(duration);
        valueAnimatorOfInt.addUpdateListener(new AnimationUpdateDispatcher(frameLayout, 4));
        valueAnimatorOfInt.addListener(new AnimationEndRunnableListener(onEnd));
        valueAnimatorOfInt.start();
        frameLayout.setTag(R.id.layout_resize_animator_tag, valueAnimatorOfInt);
    }

    public static void setViewHeightScaled(int designHeight, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Multiplies first, then divides as integers: 78 on a 2340 px screen gives 78*2340/780 =
        // 234 px, with any remainder dropped.
        layoutParams.height = (designHeight * ScreenUtils.getScreenHeight()) / 780;
        view.setLayoutParams(layoutParams);
    }
}
