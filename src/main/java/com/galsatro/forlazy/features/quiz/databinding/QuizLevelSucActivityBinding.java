/*
 * Holds typed references to the toolbar, one frame and three text views of a
 * ConstraintLayout-rooted layout. bind checks seven children in a fixed order and throws, naming
 * the first one absent. Two of them, a LinearLayout and a LottieAnimationView, must exist but are
 * not stored. inflate loads the layout and routes its root through bind, so both entry points
 * enforce the same checks.
 */
package com.galsatro.forlazy.features.quiz.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class QuizLevelSucActivityBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout primaryFrame;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Views are taken by position. frameLayout becomes primaryFrame and the three text views
     * follow in lookup order.
     */
    public QuizLevelSucActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView titleText, @NonNull TextView messageText,
            @NonNull AppCompatTextView actionText) {
        this.rootView = rootView;
        this.primaryFrame = frameLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    @NonNull
    public static QuizLevelSucActivityBinding bind(@NonNull View view) {
        // Example: if the frame and the LinearLayout are found but the LottieAnimationView is not,
        // missingId still holds the animation view's ID when control reaches the throw.
        int missingId = 2131362831;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362831);
        if (frameLayout != null) {
            missingId = 2131363299;
            if (((LinearLayout) ViewBindings.findChildViewById(view, 2131363299)) != null) {
                missingId = 2131363358;
                // The animation view only has to exist, and nothing here keeps a reference to it.
                if (((LottieAnimationView) ViewBindings.findChildViewById(view, 2131363358)) != null) {
                    missingId = 2131364033;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131364033);
                    if (toolbar != null) {
                        missingId = 2131364237;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364237);
                        if (textView != null) {
                            missingId = 2131364295;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364295);
                            if (textView2 != null) {
                                missingId = 2131364331;
                                AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364331);
                                if (textView3 != null) {
                                    // The cast requires the bound view itself to be a
                                    // ConstraintLayout.
                                    return new QuizLevelSucActivityBinding((ConstraintLayout) view, frameLayout, toolbar,
                                            textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static QuizLevelSucActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizLevelSucActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters. Attaching is done below, so bind receives
        // the inflated view rather than the parent.
        View inflate = layoutInflater.inflate(2131559077, viewGroup, false);
        // attachToParent set to true needs a non-null parent.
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
