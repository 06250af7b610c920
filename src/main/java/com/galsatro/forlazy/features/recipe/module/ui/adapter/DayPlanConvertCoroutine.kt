/*
 * Loads the row's recipe by recipe_id through the recipe DAO in the caller's coroutine context. It
 * then switches to the main dispatcher so dayPlanBind can update the row's views.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dayPlanConvert(item: RpsModel, adapter: RecipeFoodAdapter, holder: BaseViewHolder) {
    val recipeDao = RecipeDb.recipeMyDao()
    val recipeModel = recipeDao.getRecipeById(item.recipe_id);
    // withContext suspends until binding finishes, so this function returns only after the row is
    // filled.
    withContext(Dispatchers.Main) {
        dayPlanBind(item, adapter,recipeModel, holder)
    }
}
