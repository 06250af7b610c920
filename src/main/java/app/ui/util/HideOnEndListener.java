/*
 * Animator listener that sets its view to GONE when the animation ends and ignores other events.
 */
package app.ui.util;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class HideOnEndListener implements Animator.AnimatorListener {
    public final View targetView;

    public HideOnEndListener(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
    }


    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        // 8 is View.GONE, which frees the view's layout space; a cancelled ValueAnimator also
        // reports end, so the view is hidden then too.
        targetView.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {
    }
}
