/*
 * Binds a RelativeLayout-rooted layout resource holding a RecyclerView, a FrameLayout and a
 * Toolbar. inflate creates the tree and calls bind, which checks the three children in turn and
 * wraps them with the root; any missing child stops binding with a NullPointerException naming it.
 */
package com.galsatro.forlazy.features.discover.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class DiscoverListDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static DiscoverListDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DiscoverListDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater does not attach the view itself; when z is true addView does it, which
        // needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(2131558821, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Arguments arrive in lookup order: root, recycler, frame, toolbar.
     */
    public DiscoverListDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull FrameLayout frameLayout, @NonNull Toolbar toolbar) {
        this.rootLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.contentContainer = frameLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DiscoverListDetailBinding bind(@NonNull View view) {
        // Each missing child gets its own throw instead of a shared i variable; the checks run
        // recycler, frame, toolbar, so only the first absent one is reported.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362687);
        if (recyclerView != null) {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362862);
            if (frameLayout != null) {
                // The cast targets the AndroidX appcompat Toolbar, so a platform Toolbar with this
                // ID throws ClassCastException here.
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131364033);
                if (toolbar != null) {
                    // The root is cast to RelativeLayout, so a root of another type throws
                    // ClassCastException.
                    return new DiscoverListDetailBinding((RelativeLayout) view, recyclerView, frameLayout, toolbar);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364033)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362862)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362687)));
    }
}
