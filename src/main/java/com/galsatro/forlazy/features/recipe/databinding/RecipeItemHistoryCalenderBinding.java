/*
 * Wraps one inflated calendar-history row: inflate builds the view tree from a layout resource,
 * bind checks that every required child exists, and the resulting object exposes the root
 * LinearLayout and seven indicator views. Both inflate overloads end in bind, so a view inflated
 * here and one inflated elsewhere pass the same checks. A failed lookup aborts with an exception
 * naming the missing id's resource name, so a layout edit that drops or renames a child fails at
 * bind time rather than later, when a field is used.
 */
package com.galsatro.forlazy.features.recipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the constructor, so an instance stays tied to the view tree
 * it was bound to; a different row needs its own bind call.
 */
public final class RecipeItemHistoryCalenderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final View vIndicator;
    @NonNull
    public final View vIndicator2;
    @NonNull
    public final View vIndicator3;
    @NonNull
    public final View vIndicator4;
    @NonNull
    public final View vIndicator5;
    @NonNull
    public final View vIndicator6;
    @NonNull
    public final View vIndicator7;

    /**
     * Performs no lookups or null checks of its own; bind is the path that verifies each view
     * exists before calling it.
     */
    public RecipeItemHistoryCalenderBinding(@NonNull LinearLayout rootView, @NonNull View vIndicator,
            @NonNull View vIndicator2, @NonNull View vIndicator3, @NonNull View vIndicator4,
            @NonNull View vIndicator5, @NonNull View vIndicator6, @NonNull View vIndicator7) {
        this.rootView = rootView;
        this.vIndicator = vIndicator;
        this.vIndicator2 = vIndicator2;
        this.vIndicator3 = vIndicator3;
        this.vIndicator4 = vIndicator4;
        this.vIndicator5 = vIndicator5;
        this.vIndicator6 = vIndicator6;
        this.vIndicator7 = vIndicator7;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecipeItemHistoryCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecipeItemHistoryCalenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131559083, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same validation runs whether or not the view was just attached.
        return bind(root);
    }

    @NonNull
    public static RecipeItemHistoryCalenderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // break missingId jumps past the return to the error path, which is the only code after
        // this block.
        missingId: {
            id = 2131362387;
            // findChildViewById searches the descendants of rootView, so a required view may sit
            // at any depth inside the row.
            LinearLayout llDayContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDayContainer == null) {
                break missingId;
            }

            id = 2131362389;
            LinearLayout llDayContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (llDayContainer2 == null) {
                break missingId;
            }

            id = 2131362390;
            LinearLayout llDayContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (llDayContainer3 == null) {
                break missingId;
            }

            id = 2131362391;
            LinearLayout llDayContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (llDayContainer4 == null) {
                break missingId;
            }

            id = 2131362392;
            LinearLayout llDayContainer5 = ViewBindings.findChildViewById(rootView, id);
            if (llDayContainer5 == null) {
                break missingId;
            }

            id = 2131362393;
            LinearLayout llDayContainer6 = ViewBindings.findChildViewById(rootView, id);
            if (llDayContainer6 == null) {
                break missingId;
            }

            id = 2131362394;
            LinearLayout llDayContainer7 = ViewBindings.findChildViewById(rootView, id);
            if (llDayContainer7 == null) {
                break missingId;
            }

            id = 2131362629;
            // Reordering these blocks changes only which missing id is reported first, not the
            // result when all views are present.
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = 2131362630;
            TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay2 == null) {
                break missingId;
            }

            id = 2131362631;
            TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay3 == null) {
                break missingId;
            }

            id = 2131362632;
            TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay4 == null) {
                break missingId;
            }

            id = 2131362635;
            TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay5 == null) {
                break missingId;
            }

            id = 2131362636;
            TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay6 == null) {
                break missingId;
            }

            id = 2131362637;
            TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay7 == null) {
                break missingId;
            }

            id = 2131362638;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = 2131362639;
            TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek2 == null) {
                break missingId;
            }

            id = 2131362640;
            TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek3 == null) {
                break missingId;
            }

            id = 2131362641;
            TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek4 == null) {
                break missingId;
            }

            id = 2131362642;
            TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek5 == null) {
                break missingId;
            }

            id = 2131362643;
            TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek6 == null) {
                break missingId;
            }

            id = 2131362644;
            TextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek7 == null) {
                break missingId;
            }

            id = 2131363285;
            // The seven indicator lookups come last and are the only results kept in the binding.
            View vIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator == null) {
                break missingId;
            }

            id = 2131363287;
            View vIndicator2 = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator2 == null) {
                break missingId;
            }

            id = 2131363288;
            View vIndicator3 = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator3 == null) {
                break missingId;
            }

            id = 2131363289;
            View vIndicator4 = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator4 == null) {
                break missingId;
            }

            id = 2131363290;
            View vIndicator5 = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator5 == null) {
                break missingId;
            }

            id = 2131363291;
            View vIndicator6 = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator6 == null) {
                break missingId;
            }

            id = 2131363292;
            View vIndicator7 = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator7 == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type fails here with a
            // ClassCastException instead of the missing-view error.
            return new RecipeItemHistoryCalenderBinding((LinearLayout) rootView, vIndicator,
                    vIndicator2, vIndicator3, vIndicator4, vIndicator5, vIndicator6, vIndicator7);
        }
        // Reached only through a break, so id is the first lookup that failed; resolving it
        // through the resources gives a readable package:type/name string instead of the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns a partly filled binding: any missing required view ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
