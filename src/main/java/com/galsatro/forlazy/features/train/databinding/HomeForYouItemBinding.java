/*
 * Binds a card item with one image and one title: bind requires both children and wraps the root
 * as a CardView, keeping only the root.
 */
package com.galsatro.forlazy.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class HomeForYouItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public static HomeForYouItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeForYouItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Inflates unattached, adds the view to the parent only on request, then binds it, so the
        // root handed to bind is always the item's own view.
        View view = inflater.inflate(2131558839, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public HomeForYouItemBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static HomeForYouItemBinding bind(@NonNull View view) {
        // The image is checked first; if it is missing, the title is never looked up and the
        // message names the image's id.
        int id = 2131363226;
        AppCompatImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = 2131364331;
            AppCompatTextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // The root must itself be a CardView for this cast to succeed.
                return new HomeForYouItemBinding((CardView) view);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        // Reached only when a lookup returned null; id then holds that lookup's resource, which
        // getResourceName turns into a readable name.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
