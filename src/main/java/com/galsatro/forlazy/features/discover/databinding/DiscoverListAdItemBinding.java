/*
 * Binds a ConstraintLayout-rooted layout resource with one required child, a FrameLayout kept as
 * adContainer; inflate creates the tree and bind checks and wraps it.
 */
package com.galsatro.forlazy.features.discover.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DiscoverListAdItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static DiscoverListAdItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DiscoverListAdItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false here; z alone triggers addView, which needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(2131558820, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public DiscoverListAdItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = constraintLayout;
        this.adContainer = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DiscoverListAdItemBinding bind(@NonNull View view) {
        // With a single lookup there is no i variable; the same ID appears again in the failure
        // message.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131361891);
        if (frameLayout != null) {
            // The root is cast to ConstraintLayout, throwing ClassCastException for any other root
            // type.
            return new DiscoverListAdItemBinding((ConstraintLayout) view, frameLayout);
        }
        // getResourceName turns the ID into a name so the NullPointerException names the missing
        // FrameLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131361891)));
    }
}
