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
 * The plan tab quiz card: the card with its title and question, and the true and false buttons.
 */
public final class QuizEntryFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView textAnswerView;
    @NonNull
    public final TextView falseAnswerView;

    private QuizEntryFragmentBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.cardLayout = (LinearLayout) views[0];
        this.titleView = (TextView) views[1];
        this.labelView = (TextView) views[2];
        this.textAnswerView = (TextView) views[3];
        this.falseAnswerView = (TextView) views[4];
    }

    @NonNull
    public static QuizEntryFragmentBinding bind(@NonNull View view) {
        int[] ids = {R.id.cardLayout, R.id.titleView, R.id.labelView, R.id.textAnswerView, R.id.falseAnswerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new QuizEntryFragmentBinding((LinearLayout) view, views);
    }

    @NonNull
    public static QuizEntryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizEntryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.quiz_entry_fragment, viewGroup, false);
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
