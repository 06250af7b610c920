/*
 * Binds the water reminder layout but keeps only its root. bind requires four descendants, an hour
 * text, a progress bar, a title text and a total text, so all must remain in the layout even
 * though the holder exposes none of them. Callers needing those views must look them up again from
 * getRoot.
 */
package com.galsatro.forlazy.fa.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

public final class WidgetWaterReminderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public WidgetWaterReminderBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the returned view the layout's own root; attaching by
        // hand needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_water_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWaterReminderBinding bind(@NonNull View rootView) {
        int id;
        // The first null breaks out with id holding the id just searched; for example, a missing
        // title text stops the chain there and the total text is never looked up.
        missingId: {
            id = 2131362485;
            TextView hourText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hourText == null) {
                break missingId;
            }

            id = 2131363755;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131364241;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364337;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The root cast comes after all four lookups, so missing views are reported before a
            // wrong root type would throw ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new WidgetWaterReminderBinding(rootLayout);
        }
        // The error path is reached only through a break, and getResourceName turns the failing id
        // into the resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
