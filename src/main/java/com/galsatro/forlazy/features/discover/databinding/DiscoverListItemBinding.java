/*
 * Binds a ConstraintLayout-rooted layout resource while keeping only the root: bind checks that a
 * CardView, four ImageViews, three TextViews and a LinearLayout exist under it, then wraps the
 * root. A failed check throws NullPointerException naming the missing ID, so callers get a binding
 * only when the whole expected tree is there; the children themselves must be found through the
 * root.
 */
package com.galsatro.forlazy.features.discover.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The only field; none of the checked children are stored.
 */
public final class DiscoverListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static DiscoverListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DiscoverListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; z alone decides addView, which requires a non-null
        // viewGroup.
        View viewInflate = layoutInflater.inflate(2131558822, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public DiscoverListItemBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DiscoverListItemBinding bind(@NonNull View view) {
        // i tracks the ID under test so the final message names the first view whose lookup
        // returned null; for example, if the CardView is present but the first ImageView is
        // missing, i holds that ImageView's ID when the throw runs.
        int i = 2131363735;
        if (((CardView) ViewBindings.findChildViewById(view, 2131363735)) != null) {
            i = 2131363736;
            if (((ImageView) ViewBindings.findChildViewById(view, 2131363736)) != null) {
                i = 2131363737;
                if (((ImageView) ViewBindings.findChildViewById(view, 2131363737)) != null) {
                    i = 2131363738;
                    if (((ImageView) ViewBindings.findChildViewById(view, 2131363738)) != null) {
                        i = 2131363739;
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131363739)) != null) {
                            i = 2131363740;
                            if (((TextView) ViewBindings.findChildViewById(view, 2131363740)) != null) {
                                i = 2131363741;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131363741)) != null) {
                                    i = 2131363742;
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131363742)) != null) {
                                        i = 2131363800;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, 2131363800)) != null) {
                                            // Reached only when all nine children were found; the
                                            // root is cast to ConstraintLayout, so another root
                                            // type throws ClassCastException.
                                            return new DiscoverListItemBinding((ConstraintLayout) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the ID in i to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
