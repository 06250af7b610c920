/*
 * Binds the wake splash layout but keeps only its root. bind still requires five descendants, two
 * image views, the custom progress bar and two text views, so the layout must keep all of them for
 * binding to succeed. Callers that need any of those views must look them up again from getRoot.
 */
package com.galsatro.forlazy.fa.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;
import com.galsatro.forlazy.fa.splash.CustomSplashProgressBar;

public final class ActivityWakesplashBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ActivityWakesplashBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWakesplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWakesplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the returned view is its own root; when
        // attachToParent is true the parent must be non-null because it is added by hand.
        View root = inflater.inflate(R.layout.activity_wakesplash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWakesplashBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out on a null leaves id equal to the
        // missing view's id and the later lookups are skipped.
        missingId: {
            id = 2131362372;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362463;
            CustomSplashProgressBar progressBar = (CustomSplashProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout throws ClassCastException here, before
            // the remaining lookups run.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = 2131363355;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = 2131363997;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131363998;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new ActivityWakesplashBinding(rootLayout);
        }
        // The error path runs only after a break; the successful path returns from inside the
        // block and never reaches it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
