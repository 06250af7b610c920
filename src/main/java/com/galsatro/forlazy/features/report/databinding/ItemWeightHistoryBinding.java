/*
 * Wraps a weight-history item layout whose root is a LinearLayout. bind confirms that a
 * RecyclerView and two text views exist, in that order, and keeps only the root. Callers reach the
 * nested list and texts through getRoot.
 */
package com.galsatro.forlazy.features.report.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWeightHistoryBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
    @NonNull
    public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    @NonNull
    public static ItemWeightHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the layout root itself; passing true for z with a
        // null parent fails at addView.
        View view = layoutInflater.inflate(2131558857, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
    public ItemWeightHistoryBinding(@NonNull LinearLayout linearLayout) {
        this.root = linearLayout;
    }
    @NonNull
    public static ItemWeightHistoryBinding bind(@NonNull View view) {
        // The first null lookup stops the chain, and viewId then names that child in the
        // exception.
        int viewId = 2131363843;
        if ((RecyclerView) ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = 2131364242;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                viewId = 2131364342;
                if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                    // None of the three found children is kept; only the root goes to the
                    // constructor.
                    return new ItemWeightHistoryBinding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
    @NonNull
    public final LinearLayout root;
}
