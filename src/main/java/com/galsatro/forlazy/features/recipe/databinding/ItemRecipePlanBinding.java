/*
 * Binds the item_recipe_plan layout, whose root is a FrameLayout. bind requires seven child IDs,
 * checked in a fixed order, and throws a NullPointerException naming the first one not found. Of
 * these, only the item_recipe_home_addFrame_id frame is kept, as frameLayout, beside the root.
 * Several IDs share the item_recipe_home_ names checked by the home item binding, so both layouts
 * contain views with those IDs.
 */
package com.galsatro.forlazy.features.recipe.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.recipe.R;

public final class ItemRecipePlanBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * The child with ID item_recipe_home_addFrame_id, the first view bind checks. It is distinct
     * from root.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public static ItemRecipePlanBinding bind(@NonNull View view) {
        // i names the ID being looked up. For example, if item_recipe_plan_home_add_tx_no_id is
        // absent, the first five checks pass and the exception names that ID.
        int i = R.id.item_recipe_home_addFrame_id;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.item_recipe_home_addFrame_id);
        if (frameLayout != null) {
            i = R.id.item_recipe_home_content_id;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_recipe_home_content_id)) != null) {
                i = R.id.item_recipe_home_list_item_add2_id;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_recipe_home_list_item_add2_id)) != null) {
                    i = R.id.item_recipe_home_title_2_id;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_recipe_home_title_2_id)) != null) {
                        i = R.id.item_recipe_home_calender_ive_id;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.item_recipe_home_calender_ive_id)) != null) {
                            i = R.id.item_recipe_plan_home_add_tx_no_id;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.item_recipe_plan_home_add_tx_no_id)) != null) {
                                i = R.id.item_recipe_plan_home_id;
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.item_recipe_plan_home_id)) != null) {
                                    // view itself becomes root through the FrameLayout cast. The
                                    // other six checked views are not stored.
                                    return new ItemRecipePlanBinding((FrameLayout) view, frameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemRecipePlanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRecipePlanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind receives the item root. viewGroup must be
        // non-null when attaching.
        View inflate = layoutInflater.inflate(R.layout.item_recipe_plan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The first parameter is the root and the second is the addFrame child. Swapping them still
     * compiles, since both are FrameLayout.
     */
    public ItemRecipePlanBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.frameLayout = frameLayout2;
    }
}
