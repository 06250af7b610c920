/*
 * Gives typed access to the views of the time_choose_dialog layout. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, and hands the new root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding, or throws
 * NullPointerException naming the first id it could not find. Callers then reach the views through
 * the final fields and getRoot.
 */
package com.galsatro.forlazy.features.setting.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsatro.forlazy.features.setting.R;
import com.galsatro.forlazy.framework.widgetui.NumberPicker;

/**
 * Every field is set once in the constructor, and bind constructs an instance only after every
 * lookup has returned a view.
 */
public final class TimeChooseDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView icon;

    /**
     * Bound to the view with id time_12_format_offset.
     */
    @NonNull
    public final TextView ampmView;

    @NonNull
    public final TextView hourView;

    @NonNull
    public final TextView minuteView;

    @NonNull
    public final TextView titleView;

    /**
     * Bound to widget_picker; PickerConfirmClickListener reads its current value when the user
     * confirms.
     */
    @NonNull
    public final NumberPicker picker;

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * Stores the views without checks; rootView becomes what getRoot returns, and textViewTarget
     * becomes titleView.
     */
    public TimeChooseDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout, @NonNull ImageView icon,
                                    @NonNull TextView ampmView, @NonNull TextView hourView, @NonNull TextView minuteView,
                                    @NonNull TextView textViewTarget, @NonNull NumberPicker picker) {
        this.root = rootView;
        this.layout = layout;
        this.icon = icon;
        this.ampmView = ampmView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.titleView = textViewTarget;
        this.picker = picker;
    }

    @NonNull
    public static TimeChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is the view bind needs; addView then attaches it. A true flag with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.time_choose_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeChooseDialogBinding bind(@NonNull View rootView) {
        // id always names the view currently being looked up, so the exception below reports the
        // lookup that failed.
        int id = R.id.btn_layout;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_layout);
        if (layout != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.time_12_format_offset;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_12_format_offset);
                if (textView != null) {
                    id = R.id.time_picker;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.time_picker);
                    if (linearLayout != null) {
                        id = R.id.time_root;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.time_root);
                        if (relativeLayout != null) {
                            id = R.id.time_view_hour;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_view_hour);
                            if (textView2 != null) {
                                id = R.id.time_view_minute;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_view_minute);
                                if (textView3 != null) {
                                    id = R.id.title_view;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_view);
                                    if (textView4 != null) {
                                        id = R.id.widget_picker;
                                        NumberPicker picker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.widget_picker);
                                        if (picker != null) {
                                            // rootView must itself be a RelativeLayout; any other
                                            // root type fails here with ClassCastException even
                                            // when every child was found.
                                            return new TimeChooseDialogBinding((RelativeLayout) rootView, layout, icon,
                                                    textView, textView2, textView3, textView4, picker);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btn_layout exists but icon
        // does not, id still holds R.id.icon and the message ends with its resource name in
        // package:id/icon form.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
