/*
 * Animator listener that runs an optional action when an animation ends and ignores start, cancel
 * and repeat events.
 */
package com.galsatro.forlazy.features.train.ui;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AnimatorEndCallback implements Animator.AnimatorListener {
    public final Function0 endAction;

    public AnimatorEndCallback(Function0 endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationStart(@NotNull Animator animation) {
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation still
     * runs endAction.
     */
    @Override
    public final void onAnimationEnd(@NotNull Animator animation) {
        Function0 function = this.endAction;
        // A null action is skipped.
        if (function != null) {
            function.invoke();
        }

    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(@NotNull Animator animation) {
    }
}
