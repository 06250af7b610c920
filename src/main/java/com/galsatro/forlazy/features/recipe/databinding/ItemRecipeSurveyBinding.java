/*
 * Binds the item_recipe_survey layout, a ConstraintLayout root with an image, a view, a text and a
 * title. bind checks those four child IDs in order and throws a NullPointerException naming the
 * first one absent. It keeps only item_recipe_survey_view_id, as contentView, next to the root.
 */
package com.galsatro.forlazy.features.recipe.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.recipe.R;

public final class ItemRecipeSurveyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as plain View because bind does no cast on it, so any widget class under
     * item_recipe_survey_view_id is accepted.
     */
    @NonNull
    public final View contentView;

    @NonNull
    public static ItemRecipeSurveyBinding bind(@NonNull View view) {
        // i follows the lookups. If the title is absent, image, view and text passed and the
        // message names item_recipe_survey_title_id.
        int i = R.id.item_recipe_survey_image_id;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.item_recipe_survey_image_id)) != null) {
            i = R.id.item_recipe_survey_view_id;
            View contentView = ViewBindings.findChildViewById(view, R.id.item_recipe_survey_view_id);
            if (contentView != null) {
                i = R.id.item_recipe_survey_text_id;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_recipe_survey_text_id)) != null) {
                    i = R.id.item_recipe_survey_title_id;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_recipe_survey_title_id)) != null) {
                        // The image, text and title must exist but are not stored.
                        return new ItemRecipeSurveyBinding((ConstraintLayout) view, contentView);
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
    public static ItemRecipeSurveyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRecipeSurveyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Unattached inflate, so bind gets the item root. viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_recipe_survey, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ItemRecipeSurveyBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view) {
        this.root = constraintLayout;
        this.contentView = view;
    }
}
