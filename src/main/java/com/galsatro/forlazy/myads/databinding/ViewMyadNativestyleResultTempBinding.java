/*
 * Binds one inflated layout to typed fields: the RelativeLayout root and three child views. Both
 * inflate overloads end in bind, and callers can also pass an already inflated root to bind
 * directly. bind needs seven child ids to resolve before it builds the object, so a binding
 * returned by bind holds non-null views. If any id is absent, bind throws instead.
 */
package com.galsatro.forlazy.myads.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMyadNativestyleResultTempBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final View thirdView;

    @NonNull
    public static ViewMyadNativestyleResultTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyadNativestyleResultTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return parent instead of
        // the layout's own root. Attaching is done by hand afterwards, and bind still gets the
        // inflated root. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(2131559199, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyadNativestyleResultTempBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // When a lookup fails, the labelled block breaks straight to the error path. At that point
        // id still holds the value assigned just before the failed lookup. For example, if the
        // firstView lookup returns null, id is 2131361895, and that is the id whose name is
        // reported.
        missingId: {
            id = 2131361883;
            // Each of the seven ids must resolve, including views not kept as fields. Removing any
            // of them from the layout makes bind throw.
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, 2131361883);
            if (cardView == null) {
                break missingId;
            }
            id = 2131361893;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, 2131361893);
            if (cardView2 == null) {
                break missingId;
            }
            id = 2131361895;
            View firstView = ViewBindings.findChildViewById(rootView, 2131361895);
            if (firstView == null) {
                break missingId;
            }
            id = 2131361896;
            View secondView = ViewBindings.findChildViewById(rootView, 2131361896);
            if (secondView == null) {
                break missingId;
            }
            id = 2131361903;
            View thirdView = ViewBindings.findChildViewById(rootView, 2131361903);
            if (thirdView == null) {
                break missingId;
            }
            id = 2131362516;
            CardView toView = (CardView) ViewBindings.findChildViewById(rootView, 2131362516);
            if (toView == null) {
                break missingId;
            }
            id = 2131363286;
            LinearLayout two = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363286);
            if (two == null) {
                break missingId;
            }
            // Reached only after every lookup has succeeded. rootView must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new ViewMyadNativestyleResultTempBinding((RelativeLayout) rootView, firstView,
                    secondView, thirdView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException itself if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ViewMyadNativestyleResultTempBinding(@NonNull RelativeLayout rootView,
            @NonNull View firstView, @NonNull View secondView, @NonNull View thirdView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
