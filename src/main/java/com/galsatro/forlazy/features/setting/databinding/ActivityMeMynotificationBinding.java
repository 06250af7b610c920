/*
 * Wraps the view tree of R.layout.activity_me_mynotification behind typed fields for a text view,
 * two frames, a RecyclerView and a toolbar. inflate builds the tree and passes its root to bind.
 * bind requires five children, looked up by id in order, and throws with the resource name of the
 * first missing one. The root is cast to RelativeLayout only once every lookup has passed.
 */
package com.galsatro.forlazy.features.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.setting.R;

public final class ActivityMeMynotificationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Holds the child with id tv_no_notification.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * topFrame holds the child with id top_frame, and bottomFrame holds home_frame3.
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
    public static ActivityMeMynotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeMynotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so that bind below gets the new root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_me_mynotification, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public ActivityMeMynotificationBinding(@NonNull RelativeLayout root,
            @NonNull AppCompatTextView titleText, @NonNull FrameLayout topFrame,
            @NonNull FrameLayout bottomFrame, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.titleText = titleText;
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
     * Example: if top_frame is absent, only tv_no_notification is found, id stays R.id.top_frame,
     * and home_frame3, rv_list and toolbar are never searched.
     */
    @NonNull
    public static ActivityMeMynotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_no_notification;
            AppCompatTextView tvNoNotification = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoNotification == null) {
                break missingId;
            }

            id = R.id.top_frame;
            FrameLayout topFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topFrameLayout == null) {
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

            // Arguments follow the constructor's order. The text view goes to titleText and the
            // top_frame view goes to topFrame.
            return new ActivityMeMynotificationBinding((RelativeLayout) rootView, tvNoNotification,
                    topFrameLayout, homeFrame3, rvList, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
