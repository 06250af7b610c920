/*
 * Binds the usage-guide layout, checking that six child views exist and keeping references to the
 * animation, the title and the subtitle. bind runs its checks in a fixed order and records each id
 * in i before looking it up, so the exception names the first view that is missing. Three of the
 * checked views are only verified, not kept. inflate loads the layout and passes it to bind.
 */
package com.galsatro.forlazy.base.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galsatro.forlazy.base.R;

public final class PermsActGuideUsageBinding implements ViewBinding {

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
        // i always holds the id currently being checked, so when a lookup fails, the throw below
        // names that view; each step runs only when the one before it succeeded.
        int i = 2131362905;
        // This view is checked for presence only, and the found view is dropped.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362905) != null) {
            i = 2131363225;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363225) != null) {
                i = R.id.animationView;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
                if (lottieAnimationView != null) {
                    i = 2131363334;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363334) != null) {
                        i = R.id.subtitleView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleView);
                        if (textView != null) {
                            i = R.id.titleView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.titleView);
                            if (textView2 != null) {
                                // The root must be a RelativeLayout for this cast to succeed.
                                return new PermsActGuideUsageBinding((RelativeLayout) view, lottieAnimationView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PermsActGuideUsageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PermsActGuideUsageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; bind then verifies the children of the new view.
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
