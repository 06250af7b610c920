/*
 * Binds an inflated layout whose root is a RelativeLayout to five typed fields: two TextViews, two
 * LinearLayouts and the root again under a second name. Both inflate overloads pass the fresh root
 * to bind. bind resolves four child ids in order and stops at the first one missing. A returned
 * binding therefore holds non-null children.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMyadNativestyleSplashFullContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final RelativeLayout secondView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public static ViewMyadNativestyleSplashFullContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyadNativestyleSplashFullContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here rather than by the inflater, so that bind receives the layout
        // root and not parent. A null parent is not supported when attachToParent is true.
        View root = inflater.inflate(2131559201, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyadNativestyleSplashFullContainerBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A missing child breaks out of this labelled block. id then keeps the value set just
        // before that lookup, and the code after the block reports it.
        missingId: {
            id = 2131361902;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131361902);
            if (titleView == null) {
                break missingId;
            }
            id = 2131363646;
            LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363646);
            if (firstContainer == null) {
                break missingId;
            }
            // secondView is the root itself cast to RelativeLayout, so it needs no id and cannot
            // fail a lookup. A binding from bind therefore holds the same object in rootView and
            // secondView.
            RelativeLayout secondView = (RelativeLayout) rootView;
            id = 2131363903;
            TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, 2131363903);
            if (labelView == null) {
                break missingId;
            }
            id = 2131363904;
            LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363904);
            if (secondContainer == null) {
                break missingId;
            }
            // Reached only when all four lookups have succeeded. The root must be a RelativeLayout
            // for both casts to pass.
            return new ViewMyadNativestyleSplashFullContainerBinding((RelativeLayout) rootView,
                    titleView, firstContainer, secondView, labelView, secondContainer);
        }
        // getResourceName converts the numeric id into a readable resource name for the message.
        // It throws Resources.NotFoundException itself for an id these resources do not define.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ViewMyadNativestyleSplashFullContainerBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView titleView, @NonNull LinearLayout firstContainer,
            @NonNull RelativeLayout secondView, @NonNull TextView labelView,
            @NonNull LinearLayout secondContainer) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.firstContainer = firstContainer;
        this.secondView = secondView;
        this.labelView = labelView;
        this.secondContainer = secondContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
