/*
 * Wraps the view tree of R.layout.activity_me_blogger_list, including an included placeholder
 * error layout, behind typed fields. inflate builds the tree and passes its root to bind. bind
 * checks eight children by id in a fixed order and binds the included placeholder through its own
 * binding class. It throws, naming the first id it cannot find. Callers then use the returned
 * object for the list, the image, the title text and the two frames.
 */
package com.galsatro.forlazy.features.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.setting.R;
import com.galsatro.forlazy.framework.databinding.LayoutPlaceholderErrorBinding;

public final class ActivityMeBloggerListBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts it to ConstraintLayout before any child is looked up.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the child with id container_layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * firstFrame holds home_frame and secondFrame holds home_frame2.
     */
    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    /**
     * Binding for the included layout, built by LayoutPlaceholderErrorBinding.bind on the view
     * with id inc_layout_placeholder_error. It gives typed access to that layout's own children
     * rather than a bare View.
     */
    @NonNull
    public final LayoutPlaceholderErrorBinding placeholderError;

    /**
     * imageView holds iv_img, recyclerView holds rv_blogs, and textView holds tv_title.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public static ActivityMeBloggerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeBloggerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. Attaching happens below so that bind receives the
        // new root, not the parent.
        View root = inflater.inflate(R.layout.activity_me_blogger_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    public ActivityMeBloggerListBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout firstFrame,
            @NonNull FrameLayout secondFrame, @NonNull LayoutPlaceholderErrorBinding placeholderError,
            @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.placeholderError = placeholderError;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMeBloggerListBinding bind(@NonNull View rootView) {
        // Because this cast comes first, a root that is not a ConstraintLayout throws
        // ClassCastException even when every child exists.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.container_layout;
            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.home_frame;
            FrameLayout homeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeFrame == null) {
                break missingId;
            }

            id = R.id.home_frame2;
            FrameLayout homeFrame2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeFrame2 == null) {
                break missingId;
            }

            id = R.id.inc_layout_placeholder_error;
            View incLayoutPlaceholderError = ViewBindings.findChildViewById(rootView, id);
            if (incLayoutPlaceholderError == null) {
                break missingId;
            }
            // The included layout is bound as soon as its root is found. Any exception from that
            // bind propagates from here, before iv_img, rv_blogs, toolbar and tv_title are
            // checked.
            LayoutPlaceholderErrorBinding placeholderError = LayoutPlaceholderErrorBinding.bind(incLayoutPlaceholderError);

            id = R.id.iv_img;
            ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.rv_blogs;
            RecyclerView rvBlogs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBlogs == null) {
                break missingId;
            }

            // The toolbar must be present for bind to succeed, but the binding keeps no field for
            // it.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Example: if rv_blogs is missing, this line is never reached, id stays R.id.rv_blogs,
            // and the message below names it.
            return new ActivityMeBloggerListBinding(rootLayout, containerLayout,
                    homeFrame, homeFrame2, placeholderError, ivImg, rvBlogs, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
