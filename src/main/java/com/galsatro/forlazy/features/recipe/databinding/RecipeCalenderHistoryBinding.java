/*
 * Binds the recipe_calender_history layout, a LinearLayout root with one RecyclerView,
 * recipe_history_list, exposed as historyList. bind looks up that single ID and throws a
 * NullPointerException naming it when it is absent. Both inflate overloads end in bind.
 */
package com.galsatro.forlazy.features.recipe.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.recipe.R;

public final class RecipeCalenderHistoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public static RecipeCalenderHistoryBinding bind(@NonNull View view) {
        // With one required ID there is no running ID variable; the message uses
        // recipe_history_list directly. The cast throws ClassCastException if that ID belongs to a
        // view that is not a RecyclerView.
        RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recipe_history_list);
        if (historyList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recipe_history_list)));
        }
        // view must be a LinearLayout, or this cast throws.
        return new RecipeCalenderHistoryBinding((LinearLayout) view, historyList);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static RecipeCalenderHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecipeCalenderHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Unattached inflate, so bind receives the item root. viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.recipe_calender_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RecipeCalenderHistoryBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.root = linearLayout;
        this.historyList = recyclerView;
    }
}
