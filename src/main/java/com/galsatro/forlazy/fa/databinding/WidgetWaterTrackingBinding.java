/*
 * Binds the water tracking layout, exposing the root, an icon and two text views as title and
 * value. Both inflate overloads end in bind, which checks the three views in order and returns the
 * holder, or throws naming the first one missing.
 */
package com.galsatro.forlazy.fa.databinding;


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

import com.galsatro.forlazy.R;

public final class WidgetWaterTrackingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    public WidgetWaterTrackingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetWaterTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetWaterTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout's own root; when
        // attachToParent is true the parent must be non-null because it is added by hand.
        View root = inflater.inflate(R.layout.widget_water_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetWaterTrackingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id at the missing view's value
        // and skips the later lookups; if the icon is absent, neither text view is searched.
        missingId: {
            id = 2131363199;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131364176;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364209;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Arguments are positional, root then icon, title and value; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new WidgetWaterTrackingBinding((LinearLayout) rootView, iconImage,
                    titleText, valueText);
        }
        // getResourceName converts the failing id into its resource name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
