/*
 * Retrofit endpoints for incremental recipe and plan downloads. Each endpoint posts a string map
 * as the JSON body and returns a BaseResponse wrapping the model list.
 */
package com.galsatro.forlazy.features.recipe.module.repository

import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.framework.network.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RecipeApi {

    /**
     * checkRecipeUpdate sends the stored recipe version under the key "version".
     */
    @POST("/recipe/incremental")
    suspend fun fetchRecipeIncremental(@Body data: Map<String, String>): BaseResponse<MutableList<RecipeModel>>

    @POST("/recipe/plan/incremental")
    suspend fun fetchPlanIncremental(@Body data: Map<String, String>): BaseResponse<MutableList<RecipePlanModel>>
}
