/*
 * Wraps the view tree of R.layout.activity_me_more: a RelativeLayout root holding two frames, a
 * RecyclerView and a toolbar. Both inflate overloads create the tree and pass its root to bind.
 * bind finds the four children by id in order and throws, naming the first missing one, so a
 * returned binding always has every field set from one tree.
 */
package com.galsatro.forlazy.features.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.setting.R;

public final class ActivityMeMoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * topFrame holds the child with id home_frame2, and bottomFrame holds home_frame3.
     */
    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * Holds the child with id rv_list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ActivityMeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done below so that bind works on
        // the new root.
        View root = inflater.inflate(R.layout.activity_me_more, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public ActivityMeMoreBinding(@NonNull RelativeLayout root, @NonNull FrameLayout topFrame,
            @NonNull FrameLayout bottomFrame, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Example: if rv_list is missing, home_frame2 and home_frame3 pass, id stays R.id.rv_list, the
     * toolbar is never looked up, and the exception message ends in id/rv_list.
     */
    @NonNull
    public static ActivityMeMoreBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.home_frame2;
            FrameLayout homeFrame2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeFrame2 == null) {
                break missingId;
            }

            id = R.id.home_frame3;
            FrameLayout homeFrame3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeFrame3 == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout happens only here, after all four lookups
            // have passed.
            return new ActivityMeMoreBinding((RelativeLayout) rootView, homeFrame2, homeFrame3,
                    rvList, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
