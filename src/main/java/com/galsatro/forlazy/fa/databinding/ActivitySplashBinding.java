/*
 * Binds the splash screen layout, exposing the root, the native ad container, a status text and
 * the custom progress bar. Both inflate overloads build the view tree detached and hand it to
 * bind, which checks six descendants in a fixed order before building the holder. Two image views
 * and a second text view are checked but never kept, so taking any of them out of the layout makes
 * bind throw even though no field refers to them.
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
import com.galsatro.forlazy.myads.nativeui.style.NativeSplashContainerView;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NativeSplashContainerView adContainer;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final CustomSplashProgressBar progressBar;

    /**
     * Parameters arrive in a different order from the field declarations, and the body assigns
     * them by name, so a positional caller must follow this signature, as bind does.
     */
    public ActivitySplashBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomSplashProgressBar progressBar, @NonNull NativeSplashContainerView adContainer,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.statusText = statusText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root instead of the parent, so
        // bind searches the right tree; adding to the parent afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom and the first null ends the chain: if the progress bar is
        // absent, id is left at its value, the later views are never searched, and the thrown
        // message names the progress bar.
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

            // The root is cast before any holder is built, so a root that is not a RelativeLayout
            // fails with ClassCastException rather than the missing-view message.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = 2131363355;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = 2131363646;
            NativeSplashContainerView adContainer = (NativeSplashContainerView) ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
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

            return new ActivitySplashBinding(rootLayout, progressBar, adContainer, statusText);
        }
        // getResourceName turns the failing id into its full resource name so the exception text
        // identifies the view that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
