/*
 * Binds the view tree of R.layout.item_layout_blog and keeps only its CardView root. bind requires
 * four children beneath the root, looked up by id in order: a ConstraintLayout, a round avatar
 * image and two text views. It throws, naming the first one missing, so callers holding a binding
 * know the layout is complete but must look up those children themselves.
 */
package com.galsatro.forlazy.features.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.setting.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLayoutBlogBinding implements ViewBinding {
    /**
     * The only field. Children checked in bind are not stored.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public static ItemLayoutBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutBlogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so that bind works on the item root rather than on
        // parent.
        View root = inflater.inflate(R.layout.item_layout_blog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public ItemLayoutBlogBinding(@NonNull CardView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Example: if tv_blog_title is missing, constraintLayout and img_avatar pass, id stays
     * R.id.tv_blog_title, and tv_name is never checked.
     */
    @NonNull
    public static ItemLayoutBlogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            CircleImageView imgAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.tv_blog_title;
            TextView tvBlogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBlogTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The CardView cast happens only after all four lookups succeed.
            return new ItemLayoutBlogBinding((CardView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
