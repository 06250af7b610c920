/*
 * Binds an inflated native ad layout to typed fields: a RelativeLayout root, four TextViews, an
 * AdIconView and a MediaView from the OpenMediation native ad API. Callers reach bind through
 * either inflate overload or call it with a root they inflated themselves. bind needs ten child
 * ids to resolve, in a fixed order, before it calls the constructor. Four of those ten are
 * containers that the object does not keep as fields, but they are still required. The first id
 * that fails to resolve is turned into an exception.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.openmediation.sdk.api.nativead.AdIconView;
import com.openmediation.sdk.api.nativead.MediaView;

public final class ViewMyadNativestyleSplashFullBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final AdIconView iconView;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView adLabelView;

    @NonNull
    public static ViewMyadNativestyleSplashFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyadNativestyleSplashFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call so that it returns the inflated root, not
        // parent, and bind can search that root. Passing attachToParent true with a null parent is
        // not supported.
        View root = inflater.inflate(2131559200, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyadNativestyleSplashFullBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labelled block with id still set to the value for
        // that lookup. The code after the block then names that id in the exception.
        missingId: {
            id = 2131361883;
            // Each lookup is cast to the expected widget class. A view that has the right id but a
            // different class throws ClassCastException here instead of taking the missing-view
            // path.
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131361883);
            if (titleView == null) {
                break missingId;
            }
            id = 2131361887;
            TextView bodyView = (TextView) ViewBindings.findChildViewById(rootView, 2131361887);
            if (bodyView == null) {
                break missingId;
            }
            id = 2131361895;
            // The icon and media views must be the OpenMediation AdIconView and MediaView classes,
            // not plain Android views, or the casts fail.
            AdIconView iconView = (AdIconView) ViewBindings.findChildViewById(rootView, 2131361895);
            if (iconView == null) {
                break missingId;
            }
            id = 2131361896;
            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, 2131361896);
            if (mediaView == null) {
                break missingId;
            }
            id = 2131361903;
            TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, 2131361903);
            if (actionView == null) {
                break missingId;
            }
            id = 2131361908;
            TextView adLabelView = (TextView) ViewBindings.findChildViewById(rootView, 2131361908);
            if (adLabelView == null) {
                break missingId;
            }
            // These four container lookups only decide whether bind succeeds. Each must still
            // exist in the layout, so renaming or dropping one breaks binding even though nothing
            // here reads it later.
            id = 2131362461;
            LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362461);
            if (firstContainer == null) {
                break missingId;
            }
            id = 2131362515;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, 2131362515);
            if (cardView == null) {
                break missingId;
            }
            id = 2131363647;
            RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363647);
            if (container == null) {
                break missingId;
            }
            id = 2131364039;
            RelativeLayout contentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131364039);
            if (contentContainer == null) {
                break missingId;
            }
            // rootView is cast to RelativeLayout, so the layout's top-level element must be that
            // class.
            return new ViewMyadNativestyleSplashFullBinding((RelativeLayout) rootView, titleView,
                    bodyView, iconView, mediaView, actionView, adLabelView);
        }
        // The numeric id is resolved to its resource name for the message. An id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the given views as they are, with no checks. The non-null guarantee comes from bind,
     * not from this constructor.
     */
    public ViewMyadNativestyleSplashFullBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView titleView, @NonNull TextView bodyView, @NonNull AdIconView iconView,
            @NonNull MediaView mediaView, @NonNull TextView actionView,
            @NonNull TextView adLabelView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.actionView = actionView;
        this.adLabelView = adLabelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
