/*
 * Binds one inflated view tree to typed fields so callers can reach its child views without
 * repeated lookups. Both inflate overloads build the tree from a layout resource and pass it to
 * bind. bind walks a fixed list of child ids and throws a NullPointerException naming the first id
 * it cannot find. A binding is created only after every looked-up child exists, and getRoot
 * returns the top view.
 */
package com.galsatro.forlazy.features.quiz.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class QuizTrainResultEntryFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView valueView;

    /**
     * Stores the given views with no lookup or null checks; bind is the path that confirms every
     * view exists before calling here.
     */
    public QuizTrainResultEntryFragmentBinding(
            @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull LinearLayout firstLinearLayout,
            @NonNull LinearLayout secondLinearLayout, @NonNull AppCompatTextView titleView,
            @NonNull TextView subtitleView, @NonNull AppCompatTextView valueView, @NonNull TextView detailView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.detailView = detailView;
    }

    @NonNull
    public static QuizTrainResultEntryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the XML root's layout attributes are not
        // turned into layout params until the view is added somewhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static QuizTrainResultEntryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so parent serves
        // only for layout params and the returned view is the inflated root, not the parent.
        View root = layoutInflater.inflate(2131559081, parent, false);
        // A true attachToParent needs a non-null parent, and addView runs before bind looks up any
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuizTrainResultEntryFragmentBinding bind(@NonNull View view) {
        // The root itself must be a ConstraintLayout; any other type fails here with a
        // ClassCastException before any child lookup.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // id always holds the id about to be looked up, so when a lookup returns null and the
        // nested ifs fall through, the error message names that exact view.
        int id = 2131362832;

        // Each lookup is nested inside the previous success; the first null stops the chain and
        // the later ids are never tried.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362832);
        if (frameLayout != null) {
            id = 2131363201;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363201);
            if (imageView != null) {
                id = 2131363301;
                LinearLayout firstLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363301);
                if (firstLinearLayout != null) {
                    id = 2131363302;
                    LinearLayout secondLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363302);
                    if (secondLinearLayout != null) {
                        id = 2131363307;
                        LinearLayout secondaryLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363307);
                        if (secondaryLinearLayout != null) {
                            id = 2131364178;
                            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364178);
                            if (titleView != null) {
                                id = 2131364265;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131364265);
                                if (subtitleView != null) {
                                    id = 2131364199;
                                    AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364199);
                                    if (valueView != null) {
                                        id = 2131364340;
                                        TextView detailView = (TextView) ViewBindings.findChildViewById(view, 2131364340);
                                        if (detailView != null) {
                                            // The root view fills both rootLayout and
                                            // contentLayout, so both fields refer to the same
                                            // object.
                                            return new QuizTrainResultEntryFragmentBinding(contentLayout, contentLayout, frameLayout, imageView, secondLinearLayout, secondaryLinearLayout, titleView, subtitleView, valueView, detailView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the missing id into its package:type/entry name for the message;
        // if the id is unknown to these resources it throws Resources.NotFoundException instead.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same object bind received as its view argument.
        return rootLayout;
    }
}
