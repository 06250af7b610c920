/*
 * Loads the bundled recipe and plan assets and syncs plans, then recipes, into the database,
 * printing any failure. It clears the decrypted JSON afterwards even if loading failed.
 */
package com.galsatro.forlazy.features.recipe.module.repository

suspend fun initRecipeData() {
    kotlin.runCatching {
        val (recipeList,localMaxVersion) = RecipeDataProvider.loadRecipeData()
        RecipeDataProvider.syncPlans(recipeList)
        RecipeDataProvider.syncRecipes(recipeList,localMaxVersion)
    }.onFailure { e ->
        e.printStackTrace()
    }

    RecipeDataProvider.recipeJson = ""
    RecipeDataProvider.dietPlanJson = ""
}
