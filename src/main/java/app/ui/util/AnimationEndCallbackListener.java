/*
 * Animator listener that clears the shared ProgressFormatUtils.isAnimating flag on cancel and on
 * end, and on end also runs an optional callback.
 */
package app.ui.util;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndCallbackListener implements Animator.AnimatorListener {
    public final Function0<Unit> callback;

    public AnimationEndCallbackListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    /**
     * Cancel itself skips the callback, but a cancelled ValueAnimator still reports onAnimationEnd
     * afterwards.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        ProgressFormatUtils.isAnimating = false;
    }


    @Override
    public final void onAnimationEnd(Animator animator) {
        ProgressFormatUtils.isAnimating = false;

        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
