/*
 * Animator listener that runs an optional Function0 when the animation ends and ignores other
 * events; LayoutAnimUtils uses it to report a finished resize.
 */
package app.ui.util;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AnimationEndRunnableListener implements Animator.AnimatorListener {
    public final Function0 onEndAction;

    public AnimationEndRunnableListener(Function0 onEndAction) {
        this.onEndAction = onEndAction;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
    }


    /**
     * A ValueAnimator also reports end after a cancel, so this runs when LayoutAnimUtils cancels
     * an older resize.
     */
    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        // Run the callback if provided
        if (onEndAction != null) {
            onEndAction.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animator) {
    }
}
