/*
 * Binds the view tree of R.layout.dialog_rate, but exposes only its ConstraintLayout root. bind
 * still requires seven children to be present beneath the root. These are an animation view, a
 * cancel button, two images, a layout, a rating bar and a title. bind checks them in order and
 * throws, naming the first one missing. A returned binding therefore proves the layout has all
 * seven, and callers must find any of them again themselves.
 */
package com.galsatro.forlazy.features.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galsatro.forlazy.features.setting.R;
import com.galsatro.forlazy.features.setting.widget.ratewidget.ScaleRatingBar;

public final class DialogRateBinding implements ViewBinding {
    /**
     * The only field. Children checked in bind are not kept.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done below so that bind gets the
        // new root.
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public DialogRateBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Example: if rate_iv_close is missing, iv_loop_congratulation, rate_btn_cancel and rate_iv_bg
     * pass, id stays R.id.rate_iv_close, and rate_layout_rate, rate_scale_rating and tv_rate_title
     * are never checked.
     */
    @NonNull
    public static DialogRateBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_loop_congratulation;
            // Each local only serves to test for null. Its cast still fails with
            // ClassCastException if a view under that id has an incompatible type.
            LottieAnimationView ivLoopCongratulation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoopCongratulation == null) {
                break missingId;
            }

            id = R.id.rate_btn_cancel;
            AppCompatButton rateBtnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (rateBtnCancel == null) {
                break missingId;
            }

            id = R.id.rate_iv_bg;
            ImageView rateIvBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rateIvBg == null) {
                break missingId;
            }

            id = R.id.rate_iv_close;
            ImageView rateIvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rateIvClose == null) {
                break missingId;
            }

            id = R.id.rate_layout_rate;
            LinearLayout rateLayoutRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rateLayoutRate == null) {
                break missingId;
            }

            id = R.id.rate_scale_rating;
            ScaleRatingBar rateScaleRating = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (rateScaleRating == null) {
                break missingId;
            }

            id = R.id.tv_rate_title;
            TextView tvRateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRateTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast to ConstraintLayout happens
            // here.
            return new DialogRateBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
