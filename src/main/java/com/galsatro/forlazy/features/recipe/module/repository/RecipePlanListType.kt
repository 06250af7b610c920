/*
 * Gson type token carrying List<RecipePlanModel> so that the bundled diet plan JSON deserializes
 * into plan models.
 */
package com.galsatro.forlazy.features.recipe.module.repository

import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel

class RecipePlanListType : TypeToken<List<RecipePlanModel>>()
