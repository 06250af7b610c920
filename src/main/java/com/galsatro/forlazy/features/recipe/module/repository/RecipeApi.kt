package com.galsatro.forlazy.features.recipe.module.repository

import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.framework.network.BaseResponse
import t8.o_2

interface RecipeApi {

    /**
     * checkRecipeUpdate passes a single "version" entry holding the stored recipe version as text.
     */
    @o_2("/recipe/incremental")
    suspend fun fetchRecipeIncremental(@t8.a_2 data: Map<String, String>): BaseResponse<MutableList<RecipeModel>>

    @o_2("/recipe/plan/incremental")
    suspend fun fetchPlanIncremental(@t8.a_2 data: Map<String, String>): BaseResponse<MutableList<RecipePlanModel>>
}
