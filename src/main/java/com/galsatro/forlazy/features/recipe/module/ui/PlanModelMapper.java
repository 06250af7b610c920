/*
 * Function1 that, given the selected RpsModel, calls the RecipeCardFragment's launchRecipeSlot. It
 * passes the day index, plan and model captured at construction plus that selection, then returns
 * Unit.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel;
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanModelMapper implements Function1 {
    public final RecipeCardFragment owner;
    public final int dayIndex;
    public final RecipePlanModel plan;
    public final RpsModel model;

    public PlanModelMapper(RecipeCardFragment recipeCardFragment, int dayIndex, RecipePlanModel recipePlanModel, RpsModel rpsModel) {
        this.owner = recipeCardFragment;
        this.dayIndex = dayIndex;
        this.plan = recipePlanModel;
        this.model = rpsModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object selected) {
        // The argument must be an RpsModel or null, since the cast lets null through but throws
        // ClassCastException for any other type.
        this.owner.launchRecipeSlot(this.dayIndex, this.plan, this.model, (RpsModel) selected);
        return Unit.INSTANCE;
    }
}
