/*
 * Maps a ConstraintLayout-rooted layout to typed views: three frames, two images, a plain divider
 * View, one question text and three option texts. bind resolves eleven required children by
 * resource ID in a fixed sequence. It keeps ten of them and only checks that one LinearLayout is
 * present. It throws with the resource name of the first child that is absent. inflate loads the
 * layout and then always goes through bind, so both entry points apply the same checks.
 */
package com.galsatro.forlazy.features.quiz.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuizSingleQuesActivityBinding implements ViewBinding {
    /**
     * Bound as a plain View with no cast, so a view of any type under that ID is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final AppCompatTextView optionOneText;

    /**
     * Typed as TextView while the other two options are AppCompatTextView, so only TextView
     * methods are reachable through this field.
     */
    @NonNull
    public final TextView optionThreeText;

    @NonNull
    public final AppCompatTextView optionTwoText;

    @NonNull
    public final FrameLayout primaryFrame;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final FrameLayout secondaryFrame;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final FrameLayout thirdFrame;

    /**
     * Parameter order differs from field order. firstImage sits between secondaryFrame and
     * thirdFrame, and optionThreeText comes last, matching the lookup order in bind.
     */
    public QuizSingleQuesActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
            @NonNull ImageView firstImage, @NonNull FrameLayout frameLayout3,
            @NonNull ImageView secondImage, @NonNull View dividerView,
            @NonNull TextView questionText, @NonNull AppCompatTextView optionOneText,
            @NonNull AppCompatTextView optionTwoText,
            @NonNull TextView optionThreeText) {
        this.rootView = rootView;
        this.primaryFrame = frameLayout;
        this.secondaryFrame = frameLayout2;
        this.firstImage = firstImage;
        this.thirdFrame = frameLayout3;
        this.secondImage = secondImage;
        this.dividerView = dividerView;
        this.questionText = questionText;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
    }

    @NonNull
    public static QuizSingleQuesActivityBinding bind(@NonNull View view) {
        // missingId is updated before each lookup. If only the first two frames are found, for
        // example, it holds the first ImageView's ID when the throw runs.
        int missingId = 2131362832;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362832);
        if (frameLayout != null) {
            missingId = 2131362833;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362833);
            if (frameLayout2 != null) {
                missingId = 2131363200;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363200);
                if (imageView != null) {
                    missingId = 2131363204;
                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, 2131363204);
                    if (frameLayout3 != null) {
                        missingId = 2131363206;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131363206);
                        if (imageView2 != null) {
                            missingId = 2131363301;
                            // This LinearLayout is required, but no field stores it.
                            if (((LinearLayout) ViewBindings.findChildViewById(view, 2131363301)) != null) {
                                missingId = 2131364026;
                                // Kept uncast because the divider field is typed as View.
                                View findChildViewById = ViewBindings.findChildViewById(view, 2131364026);
                                if (findChildViewById != null) {
                                    missingId = 2131364265;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364265);
                                    if (textView != null) {
                                        missingId = 2131364199;
                                        AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364199);
                                        if (textView2 != null) {
                                            missingId = 2131364209;
                                            AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364209);
                                            if (textView3 != null) {
                                                missingId = 2131364340;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364340);
                                                if (textView4 != null) {
                                                    // The root must itself be a ConstraintLayout.
                                                    // Arguments follow the constructor's positional
                                                    // order.
                                                    return new QuizSingleQuesActivityBinding((ConstraintLayout) view, frameLayout,
                                                            frameLayout2, imageView, frameLayout3, imageView2, findChildViewById,
                                                            textView, textView2, textView3, textView4);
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
        // Reached only after a lookup returned null. getResourceName turns missingId into a
        // readable resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static QuizSingleQuesActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizSingleQuesActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated root and uses the parent only
        // for layout parameters.
        View inflate = layoutInflater.inflate(2131559079, viewGroup, false);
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
