package com.galsatro.forlazy.features.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.quiz.R;

/**
 * The level fail page: toolbar, three texts, the retry and exit buttons and the ad container.
 */
public final class QuizLevelFailActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout retryLayout;
    @NonNull
    public final LinearLayout exitLayout;
    @NonNull
    public final FrameLayout adContainer;

    private QuizLevelFailActivityBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.toolbar = (Toolbar) views[0];
        this.titleText = (TextView) views[1];
        this.subtitleText = (TextView) views[2];
        this.messageText = (TextView) views[3];
        this.retryLayout = (LinearLayout) views[4];
        this.exitLayout = (LinearLayout) views[5];
        this.adContainer = (FrameLayout) views[6];
    }

    @NonNull
    public static QuizLevelFailActivityBinding bind(@NonNull View view) {
        int[] ids = {R.id.toolbar, R.id.titleText, R.id.subtitleText, R.id.messageText,
                R.id.retryLayout, R.id.exitLayout, R.id.adContainer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new QuizLevelFailActivityBinding((LinearLayout) view, views);
    }

    @NonNull
    public static QuizLevelFailActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizLevelFailActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.quiz_level_fail_activity, viewGroup, false);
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
