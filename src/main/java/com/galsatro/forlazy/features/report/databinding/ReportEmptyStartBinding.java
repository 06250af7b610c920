/*
 * Binds an empty-start layout with the same shape as ReportCellCalenderBinding. It has a
 * LinearLayout root and two required text views, and only the root is stored and returned by
 * getRoot.
 */
package com.galsatro.forlazy.features.report.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportEmptyStartBinding implements ViewBinding {
    @NonNull
    public static ReportEmptyStartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    @NonNull
    public static ReportEmptyStartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout root reaches bind; a z of true requires a non-null
        // parent.
        View view = layoutInflater.inflate(2131559085, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
    public ReportEmptyStartBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }
    @NonNull
    public static ReportEmptyStartBinding bind(@NonNull View view) {
        // Uses the same two child IDs as the calendar-cell binding; viewId names the first missing
        // one in the exception.
        int viewId = 2131364318;
        if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
            viewId = 2131364319;
            if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                // Both text views are only checked; the constructor receives just the root, cast
                // to LinearLayout.
                return new ReportEmptyStartBinding((LinearLayout) view);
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
