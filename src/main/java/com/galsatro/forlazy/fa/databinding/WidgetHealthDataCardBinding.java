/*
 * Binds a health data card layout whose only exposed descendant, besides the root, is one text
 * view, yet bind demands nineteen descendants: four image views, six linear layouts, two progress
 * bars and seven text views. They are checked in a fixed order and the first missing one stops
 * binding with its resource name in the message. This binding is also built as a nested part of
 * WidgetHealthTrackingBinding, where the included card view serves as its root, so a failure here
 * aborts the outer bind too.
 */
package com.galsatro.forlazy.fa.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

public final class WidgetHealthDataCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView valueText;

    public WidgetHealthDataCardBinding(@NonNull LinearLayout rootView, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHealthDataCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetHealthDataCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the returned view the card's own LinearLayout root;
        // attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_health_data_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetHealthDataCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so after a break id equals the first id that was
        // not found, and any ids later in the chain are never looked up.
        missingId: {
            // Views that must be present but are not kept as fields
            id = 2131363223;
            // The cast has no effect on a null result, but a non-null view of another type at this
            // id throws ClassCastException before the null test is reached.
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363235;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363256;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363257;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363316;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363323;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363333;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363342;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363345;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363346;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The two progress bars are required here for the same reason as the views above,
            // though nothing keeps a reference to them.
            id = 2131363755;
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363756;
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364231;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364279;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364323;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Only this lookup keeps its result, which becomes the valueText field; it is the
            // sixteenth of the nineteen checks, so three more must pass before it is used.
            id = 2131364328;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131364347;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364351;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131364353;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException only
            // after all nineteen lookups succeed.
            return new WidgetHealthDataCardBinding((LinearLayout) rootView, valueText);
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
