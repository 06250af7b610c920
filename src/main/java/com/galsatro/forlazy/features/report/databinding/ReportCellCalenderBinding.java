/*
 * Binds a calendar-cell layout whose LinearLayout root is the only stored view. bind requires two
 * text view children and throws, naming whichever is missing first.
 */
package com.galsatro.forlazy.features.report.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ReportCellCalenderBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
    @NonNull
    public static ReportCellCalenderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    @NonNull
    public static ReportCellCalenderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the layout root; a z of true needs a non-null
        // parent.
        View view = layoutInflater.inflate(2131559084, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
    public ReportCellCalenderBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }
    @NonNull
    public static ReportCellCalenderBinding bind(@NonNull View view) {
        // ReportEmptyStartBinding checks these same two child IDs, but against a different layout;
        // neither text view is kept.
        int viewId = 2131364318;
        if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = 2131364319;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                // The root is cast to LinearLayout, so another root type throws a
                // ClassCastException.
                return new ReportCellCalenderBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
    @NonNull
    public final LinearLayout root;
}
