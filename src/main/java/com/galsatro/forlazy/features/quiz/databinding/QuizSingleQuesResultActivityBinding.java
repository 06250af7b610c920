/*
 * Binds a ConstraintLayout-rooted layout to its toolbar, four frames and six text views. bind
 * walks fourteen lookups by resource ID in a fixed order. Eleven of them are the views it keeps,
 * and the other three, two LinearLayouts and a NestedScrollView, must be present but are not
 * stored. The first lookup that returns null ends the walk, and the exception names that view's
 * resource. Otherwise the constructor receives the kept views in lookup order. inflate loads the
 * layout and hands its root to bind, so both paths enforce the same set of views.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuizSingleQuesResultActivityBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView homeText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout primaryFrame;

    @NonNull
    public final AppCompatTextView retryText;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from frameLayout4, the frame found after the toolbar.
     */
    @NonNull
    public final FrameLayout fourthFrame;

    @NonNull
    public final FrameLayout secondaryFrame;

    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final AppCompatTextView shareText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from frameLayout3, the third frame looked up, before the linear layouts and the
     * toolbar.
     */
    @NonNull
    public final FrameLayout thirdFrame;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Fields are filled by position. frameLayout3 goes to thirdFrame, the toolbar comes fourth and
     * frameLayout4 fifth, so reordering arguments of the same type silently swaps views.
     */
    public QuizSingleQuesResultActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull FrameLayout frameLayout3, @NonNull Toolbar toolbar,
            @NonNull FrameLayout frameLayout4, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView scoreText, @NonNull TextView messageText,
            @NonNull AppCompatTextView shareText, @NonNull AppCompatTextView retryText,
            @NonNull AppCompatTextView homeText) {
        this.rootView = rootView;
        this.primaryFrame = frameLayout;
        this.secondaryFrame = frameLayout2;
        this.thirdFrame = frameLayout3;
        this.toolbar = toolbar;
        this.fourthFrame = frameLayout4;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.messageText = messageText;
        this.shareText = shareText;
        this.retryText = retryText;
        this.homeText = homeText;
    }

    @NonNull
    public static QuizSingleQuesResultActivityBinding bind(@NonNull View view) {
        // missingId always names the lookup in progress. If the three frames, both LinearLayouts
        // and the NestedScrollView are found but the toolbar is not, missingId is the toolbar's ID
        // at the throw.
        int missingId = 2131362829;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362829);
        if (frameLayout != null) {
            missingId = 2131362832;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362832);
            if (frameLayout2 != null) {
                missingId = 2131362862;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362862);
                if (frameLayout3 != null) {
                    missingId = 2131363299;
                    // This LinearLayout and the next one only have to exist. Neither is kept.
                    if (((LinearLayout) ViewBindings.findChildViewById(view, 2131363299)) != null) {
                        missingId = 2131363301;
                        if (((LinearLayout) ViewBindings.findChildViewById(view, 2131363301)) != null) {
                            missingId = 2131363685;
                            // The NestedScrollView is checked for presence only.
                            if (((NestedScrollView) ViewBindings.findChildViewById(view, 2131363685)) != null) {
                                missingId = 2131364033;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131364033);
                                if (toolbar != null) {
                                    missingId = 2131364044;
                                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, 2131364044);
                                    if (frameLayout4 != null) {
                                        missingId = 2131364196;
                                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364196);
                                        if (textView != null) {
                                            missingId = 2131364197;
                                            AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364197);
                                            if (textView2 != null) {
                                                missingId = 2131364303;
                                                // This lookup casts to TextView, so a plain TextView
                                                // is enough under this ID, while the neighbouring
                                                // text lookups need AppCompatTextView.
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364303);
                                                if (textView3 != null) {
                                                    missingId = 2131364199;
                                                    AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364199);
                                                    if (textView4 != null) {
                                                        missingId = 2131364200;
                                                        AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364200);
                                                        if (textView5 != null) {
                                                            missingId = 2131364209;
                                                            AppCompatTextView textView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364209);
                                                            if (textView6 != null) {
                                                                // Casting the root requires the view given to bind
                                                                // to be a ConstraintLayout. Argument order must
                                                                // match the constructor's.
                                                                return new QuizSingleQuesResultActivityBinding((ConstraintLayout) view,
                                                                        frameLayout, frameLayout2, frameLayout3, toolbar,
                                                                        frameLayout4, textView, textView2, textView3,
                                                                        textView4, textView5, textView6);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message carries that view's resource
        // name rather than the raw number.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static QuizSingleQuesResultActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizSingleQuesResultActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters, so inflate returns the inflated root that
        // bind needs.
        View inflate = layoutInflater.inflate(2131559080, viewGroup, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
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
