/*
 * Wraps the root of the item_recipe_home layout in a binding object, either by inflating that
 * layout or by checking a view that is already inflated. Both inflate overloads end in bind. bind
 * confirms that six child IDs exist below the root, and throws a NullPointerException naming the
 * first absent ID. Only the root FrameLayout is kept; the checked children are not stored, so
 * callers reach them through the root.
 */
package com.galsatro.forlazy.features.recipe.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.recipe.R;
import com.galsatro.forlazy.features.recipe.module.widget.CustomProgressBar;

public final class ItemRecipeHomeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public static ItemRecipeHomeBinding bind(@NonNull View view) {
        // i always holds the ID being checked, so a failed lookup reports that ID. For example, if
        // title_2 is absent, content and title passed, i is item_recipe_home_title_2_id and the
        // exception names it.
        int i = R.id.item_recipe_home_content_id;
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_recipe_home_content_id)) != null) {
            i = R.id.item_recipe_home_title_id;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_recipe_home_title_id)) != null) {
                i = R.id.item_recipe_home_title_2_id;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_recipe_home_title_2_id)) != null) {
                    i = R.id.item_recipe_progress_bar;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_recipe_progress_bar)) != null) {
                        i = R.id.item_recipe_home_progressBar;
                        if (((CustomProgressBar) ViewBindings.findChildViewById(view, R.id.item_recipe_home_progressBar)) != null) {
                            i = R.id.item_recipe_home_calender_ive_id;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.item_recipe_home_calender_ive_id)) != null) {
                                // All six children were found. The root itself is cast to
                                // FrameLayout, which throws ClassCastException if the layout root
                                // is another type.
                                return new ItemRecipeHomeBinding((FrameLayout) view);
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
    public static ItemRecipeHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRecipeHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout params and
        // inflate returns the item root for bind. viewGroup must be non-null when attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R.layout.item_recipe_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ItemRecipeHomeBinding(@NonNull FrameLayout frameLayout) {
        this.root = frameLayout;
    }
}
