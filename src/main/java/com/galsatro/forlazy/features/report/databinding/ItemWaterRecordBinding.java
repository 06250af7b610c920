/*
 * Wraps one row layout of a water-record list. inflate builds the layout and passes it to bind,
 * which checks that two text views and an image view are present. Only the LinearLayout root is
 * kept and returned by getRoot, so callers reach the children through the root.
 */
package com.galsatro.forlazy.features.report.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWaterRecordBinding implements ViewBinding {
    @NonNull
    public static ItemWaterRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    @NonNull
    public static ItemWaterRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout root, not the parent, reaches bind; a z of true
        // needs a non-null parent.
        View view = layoutInflater.inflate(2131558856, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
    public ItemWaterRecordBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }
    @NonNull
    public static ItemWaterRecordBinding bind(@NonNull View view) {
        // viewId tracks the lookup in progress so the exception names the first missing child; the
        // found views are checked but not stored.
        int viewId = 2131364249;
        if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = 2131364250;
            if ((ImageView) ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = 2131364251;
                if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                    // The root is cast to LinearLayout, so any other root type throws a
                    // ClassCastException here.
                    return new ItemWaterRecordBinding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
    @NonNull
    public final LinearLayout root;
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
