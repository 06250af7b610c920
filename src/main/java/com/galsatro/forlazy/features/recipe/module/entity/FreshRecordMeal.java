/*
 * Bundles a recipe model, its nutrition model and an int meal type into one holder. The
 * constructor sets the public fields, and any caller may change them later.
 */
package com.galsatro.forlazy.features.recipe.module.entity;

import com.galsatro.forlazy.features.recipe.module.database.model.RecipeNutritionsModel;
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel;

public class FreshRecordMeal {
    public RpsModel model;
    public RecipeNutritionsModel nutri;
    public int mealType;

    public FreshRecordMeal(RpsModel model, RecipeNutritionsModel nutri,int mealType) {
        this.model = model;
        this.nutri = nutri;
        this.mealType =  mealType;
    }
}
