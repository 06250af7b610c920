/*
 * Wraps the view tree of R.layout.activity_me_profile: a RelativeLayout root with an inner
 * RelativeLayout, a RecyclerView and a toolbar. inflate creates the tree and passes its root to
 * bind. bind requires the three children by id, in order, and throws, naming the first one
 * missing.
 */
package com.galsatro.forlazy.features.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.setting.R;

public final class ActivityMeProfileBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Holds the child with id home_frame3, which bind expects to be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Holds the child with id rv_profile_guestlist.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ActivityMeProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. Attaching happens below so that bind gets the new
        // root.
        View root = inflater.inflate(R.layout.activity_me_profile, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public ActivityMeProfileBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Example: if rv_profile_guestlist is missing, home_frame3 passes, id stays
     * R.id.rv_profile_guestlist, the toolbar is never checked, and the message names that id.
     */
    @NonNull
    public static ActivityMeProfileBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.home_frame3;
            RelativeLayout homeFrame3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeFrame3 == null) {
                break missingId;
            }

            id = R.id.rv_profile_guestlist;
            RecyclerView rvProfileGuestlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProfileGuestlist == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only here, after all three lookups have passed.
            return new ActivityMeProfileBinding((RelativeLayout) rootView, homeFrame3,
                    rvProfileGuestlist, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
