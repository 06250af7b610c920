package com.galsatro.forlazy.features.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galsatro.forlazy.features.quiz.R;

/**
 * The plan tab bottom quiz sheet: close, title, the card with the question, and the true and false buttons.
 */
public final class QuizBottomEntryFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout planCardLayout;
    @NonNull
    public final TextView questionView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final LinearLayout autoAnswerLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout manualAnswerLayout;
    @NonNull
    public final TextView hintView;

    private QuizBottomEntryFragmentBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.closeButton = (TextView) views[0];
        this.titleView = (TextView) views[1];
        this.planCardLayout = (LinearLayout) views[2];
        this.questionView = (TextView) views[3];
        this.descriptionView = (TextView) views[4];
        this.autoAnswerLayout = (LinearLayout) views[5];
        this.subtitleView = (TextView) views[6];
        this.manualAnswerLayout = (LinearLayout) views[7];
        this.hintView = (TextView) views[8];
    }

    @NonNull
    public static QuizBottomEntryFragmentBinding bind(@NonNull View view) {
        int[] ids = {R.id.closeButton, R.id.titleView, R.id.planCardLayout, R.id.questionView, R.id.descriptionView, R.id.autoAnswerLayout, R.id.subtitleView, R.id.manualAnswerLayout, R.id.hintView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new QuizBottomEntryFragmentBinding((LinearLayout) view, views);
    }

    @NonNull
    public static QuizBottomEntryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizBottomEntryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.quiz_bottom_entry_fragment, viewGroup, false);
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
