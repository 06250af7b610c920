package com.galsatro.forlazy.base.databinding;

import F0.a_2;
import F0.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.galsatro.forlazy.base.R;

/**
 * View binding for perms_act_guide_usage; the root must be a RelativeLayout.
 */
public final class PermsActGuideUsageBinding implements a_2 {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public PermsActGuideUsageBinding(@NonNull RelativeLayout relativeLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.animationView = lottieAnimationView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @NonNull
    public static PermsActGuideUsageBinding bind(@NonNull View view) {
        // i always holds the id being checked, so the exception names the first one that is
        // missing.
        int i = 2131362905;
        // These three views must be present, but they are not kept as fields.
        if ((LinearLayout) b_2.a(2131362905, view) != null) {
            i = 2131363225;
            if ((AppCompatImageView) b_2.a(2131363225, view) != null) {
                i = R.id.animationView;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) b_2.a(R.id.animationView, view);
                if (lottieAnimationView != null) {
                    i = 2131363334;
                    if ((LinearLayout) b_2.a(2131363334, view) != null) {
                        i = R.id.subtitleView;
                        TextView textView = (TextView) b_2.a(R.id.subtitleView, view);
                        if (textView != null) {
                            i = R.id.titleView;
                            TextView textView2 = (TextView) b_2.a(R.id.titleView, view);
                            if (textView2 != null) {
                                return new PermsActGuideUsageBinding((RelativeLayout) view, lottieAnimationView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PermsActGuideUsageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PermsActGuideUsageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false. When z is true, viewGroup must be non-null for
        // addView.
        View inflate = layoutInflater.inflate(R.layout.perms_act_guide_usage, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
