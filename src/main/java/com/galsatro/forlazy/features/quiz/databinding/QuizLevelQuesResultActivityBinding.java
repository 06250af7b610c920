/*
 * Binds a ConstraintLayout-rooted layout to typed references for its toolbar, three frames, two
 * linear layouts and seven text views. Callers either inflate the layout through inflate, which
 * then calls bind, or pass an existing root straight to bind. bind looks up each required child by
 * resource ID in a fixed order and builds the object only when every lookup succeeds. Three more
 * children, two LinearLayouts and a NestedScrollView, must be present but are not kept. Every
 * field is final and refers to a view inside the tree that getRoot returns.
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

public final class QuizLevelQuesResultActivityBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView messageText;

    /**
     * Comes from the third LinearLayout lookup in bind, because the two lookups before it only
     * check that their views exist.
     */
    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final FrameLayout primaryFrame;

    @NonNull
    public final LinearLayout secondLinearLayout;

    @NonNull
    public final FrameLayout secondaryFrame;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The same view that bind received and cast, so getRoot hands back the top of the bound tree.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Views map to fields by position, so frameLayout becomes primaryFrame, frameLayout2
     * secondaryFrame and frameLayout3 footerFrame. Swapping two arguments of the same type still
     * compiles but wires the wrong views. No null checks run here, so any caller other than bind
     * must supply real views.
     */
    public QuizLevelQuesResultActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull Toolbar toolbar, @NonNull FrameLayout frameLayout3,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView timeText, @NonNull TextView messageText,
            @NonNull AppCompatTextView actionText, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.primaryFrame = frameLayout;
        this.secondaryFrame = frameLayout2;
        this.firstLinearLayout = linearLayout;
        this.secondLinearLayout = linearLayout2;
        this.toolbar = toolbar;
        this.footerFrame = frameLayout3;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.hintText = hintText;
    }

    @NonNull
    public static QuizLevelQuesResultActivityBinding bind(@NonNull View view) {
        // missingId is set before each lookup, so when one returns null and control falls out of
        // the nesting it still holds the failing ID. For example, if both frames are found but the
        // next LinearLayout is not, missingId keeps that LinearLayout's ID for the exception.
        int missingId = 2131362832;
        // Each cast assumes the view under that ID has the stated type. A view of another type
        // raises ClassCastException instead of the missing-view error.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362832);
        if (frameLayout != null) {
            missingId = 2131362862;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362862);
            if (frameLayout2 != null) {
                missingId = 2131363299;
                // This LinearLayout and the next one are required but not stored. Removing either
                // from the layout makes bind throw even though no field refers to it.
                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131363299)) != null) {
                    missingId = 2131363301;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, 2131363301)) != null) {
                        missingId = 2131363304;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363304);
                        if (linearLayout != null) {
                            missingId = 2131363308;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131363308);
                            if (linearLayout2 != null) {
                                missingId = 2131363685;
                                // The NestedScrollView is likewise only checked for presence.
                                if (((NestedScrollView) ViewBindings.findChildViewById(view, 2131363685)) != null) {
                                    missingId = 2131364033;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131364033);
                                    if (toolbar != null) {
                                        missingId = 2131364044;
                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, 2131364044);
                                        if (frameLayout3 != null) {
                                            missingId = 2131364196;
                                            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364196);
                                            if (textView != null) {
                                                missingId = 2131364197;
                                                AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364197);
                                                if (textView2 != null) {
                                                    missingId = 2131364199;
                                                    AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364199);
                                                    if (textView3 != null) {
                                                        missingId = 2131364200;
                                                        AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364200);
                                                        if (textView4 != null) {
                                                            missingId = 2131364320;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131364320);
                                                            if (textView5 != null) {
                                                                // This ID is looked up after a larger one, so the
                                                                // error reports whichever view is missing first in
                                                                // this sequence, not the lowest missing ID.
                                                                missingId = 2131364209;
                                                                AppCompatTextView textView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364209);
                                                                if (textView6 != null) {
                                                                    missingId = 2131364341;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131364341);
                                                                    if (textView7 != null) {
                                                                        // The root is cast to ConstraintLayout, so the view
                                                                        // passed to bind must itself be one. The argument
                                                                        // order here must match the constructor's parameter
                                                                        // order.
                                                                        return new QuizLevelQuesResultActivityBinding((ConstraintLayout) view,
                                                                                frameLayout, frameLayout2, linearLayout, linearLayout2,
                                                                                toolbar, frameLayout3, textView, textView2, textView3,
                                                                                textView4, textView5, textView6, textView7);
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
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its resource name so the message is readable.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static QuizLevelQuesResultActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizLevelQuesResultActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters. attachToRoot
        // stays false so that inflate returns the inflated root, which bind needs, rather than the
        // parent.
        View inflate = layoutInflater.inflate(2131559075, viewGroup, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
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
