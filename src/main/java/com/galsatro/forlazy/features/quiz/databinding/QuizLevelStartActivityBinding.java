/*
 * Gives typed access to a ConstraintLayout-rooted screen holding a toolbar, two frames, a Pager,
 * four text views and an included sub-layout. The sub-layout is wrapped in its own
 * QuizLevelQuesActivityBinding. inflate loads the layout and passes the root to bind. bind finds
 * each required child by resource ID and stops at the first one missing, throwing with that ID's
 * resource name. The included part is bound through the other binding class while this one is
 * being built, so both objects describe the same view tree.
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

import com.galsatro.forlazy.features.quiz.anim.Pager;

public final class QuizLevelStartActivityBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final FrameLayout primaryFrame;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout secondaryFrame;

    /**
     * Looked up by ID and cast to the app's Pager type, so the view under that ID must be a Pager
     * or a subclass of it.
     */
    @NonNull
    public final Pager pager;

    /**
     * Wraps the included child view. Its contents come from QuizLevelQuesActivityBinding.bind, not
     * from lookups in this class.
     */
    @NonNull
    public final QuizLevelQuesActivityBinding questionBinding;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView startText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Fields are filled by position: frameLayout goes to primaryFrame, frameLayout2 to
     * secondaryFrame, anim to pager and quesInclude to questionBinding.
     */
    public QuizLevelStartActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull Pager anim, @NonNull QuizLevelQuesActivityBinding quesInclude,
            @NonNull Toolbar toolbar, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView startText, @NonNull TextView bodyText,
            @NonNull AppCompatTextView actionText) {
        this.rootView = rootView;
        this.primaryFrame = frameLayout;
        this.secondaryFrame = frameLayout2;
        this.pager = anim;
        this.questionBinding = quesInclude;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.startText = startText;
        this.bodyText = bodyText;
        this.actionText = actionText;
    }

    @NonNull
    public static QuizLevelStartActivityBinding bind(@NonNull View view) {
        // missingId always holds the ID of the lookup in progress, so the exception after the
        // nesting names the first view that was not found.
        int missingId = 2131362862;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362862);
        if (frameLayout != null) {
            missingId = 2131363204;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131363204);
            if (frameLayout2 != null) {
                missingId = 2131363301;
                // This LinearLayout must exist, but no field keeps it.
                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131363301)) != null) {
                    missingId = 2131363721;
                    Pager anim = (Pager) ViewBindings.findChildViewById(view, 2131363721);
                    if (anim != null) {
                        missingId = 2131363761;
                        // The include is fetched as a plain View because the next line builds its
                        // typed binding separately.
                        View findChildViewById = ViewBindings.findChildViewById(view, 2131363761);
                        if (findChildViewById != null) {
                            // The nested binding is created before the toolbar and text views are
                            // checked. It can therefore be built even when a later lookup here
                            // fails and bind throws.
                            QuizLevelQuesActivityBinding bind = QuizLevelQuesActivityBinding.bind(findChildViewById);
                            missingId = 2131364033;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131364033);
                            if (toolbar != null) {
                                missingId = 2131364178;
                                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364178);
                                if (textView != null) {
                                    missingId = 2131364191;
                                    AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364191);
                                    if (textView2 != null) {
                                        missingId = 2131364303;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364303);
                                        if (textView3 != null) {
                                            missingId = 2131364209;
                                            AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364209);
                                            if (textView4 != null) {
                                                // The root itself must be a ConstraintLayout for
                                                // this cast to succeed.
                                                return new QuizLevelStartActivityBinding((ConstraintLayout) view,
                                                        frameLayout, frameLayout2, anim, bind, toolbar, textView,
                                                        textView2, textView3, textView4);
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
        // Reached only after some lookup returned null. The resource name of missingId makes the
        // message readable.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static QuizLevelStartActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizLevelStartActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent lets the inflater build layout parameters while attachToRoot stays false, so
        // the returned view is the inflated root that bind expects.
        View inflate = layoutInflater.inflate(2131559076, viewGroup, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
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
