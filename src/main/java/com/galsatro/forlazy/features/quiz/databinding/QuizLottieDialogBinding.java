/*
 * Binds a layout whose root is itself a LottieAnimationView with no child lookups, so that one
 * view serves as both the root and the animation field.
 */
package com.galsatro.forlazy.features.quiz.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class QuizLottieDialogBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationRoot;

    @NonNull
    public final LottieAnimationView rootView;

    public QuizLottieDialogBinding(@NonNull LottieAnimationView lottieAnimationView,
            @NonNull LottieAnimationView lottieAnimationView2) {
        // bind passes the same view twice, so rootView and animationRoot refer to one object.
        this.rootView = lottieAnimationView;
        this.animationRoot = lottieAnimationView2;
    }

    @NonNull
    public static QuizLottieDialogBinding bind(@NonNull View view) {
        // The check covers callers that pass null despite the annotation. A non-null view that is
        // not a LottieAnimationView fails the cast with ClassCastException instead.
        if (view != null) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view;
            return new QuizLottieDialogBinding(lottieAnimationView, lottieAnimationView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static QuizLottieDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizLottieDialogBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters, and a true attachToParent needs a non-null
        // parent for the addView below.
        View inflate = layoutInflater.inflate(2131559078, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
