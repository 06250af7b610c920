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
 * The discover quiz card: title (x), question (y) in the card (u) with its hint (B), and the true (A, z) and false (w, v) buttons.
 */
public final class QuizHomeEntryFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView x;
    @NonNull
    public final TextView y;
    @NonNull
    public final TextView z;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView B;
    @NonNull
    public final LinearLayout A;
    @NonNull
    public final LinearLayout w;
    @NonNull
    public final LinearLayout u;

    private QuizHomeEntryFragmentBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.x = (TextView) views[0];
        this.y = (TextView) views[1];
        this.z = (TextView) views[2];
        this.v = (TextView) views[3];
        this.B = (TextView) views[4];
        this.A = (LinearLayout) views[5];
        this.w = (LinearLayout) views[6];
        this.u = (LinearLayout) views[7];
    }

    @NonNull
    public static QuizHomeEntryFragmentBinding bind(@NonNull View view) {
        int[] ids = {R.id.x, R.id.y, R.id.z, R.id.v, R.id.B, R.id.A, R.id.w, R.id.u};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new QuizHomeEntryFragmentBinding((LinearLayout) view, views);
    }

    @NonNull
    public static QuizHomeEntryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static QuizHomeEntryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.quiz_home_entry_fragment, viewGroup, false);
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
