/*
 * Gson type token for MutableList<RecipePlanModel>, keeping the element type for deserialization.
 */
package com.galsatro.forlazy.features.recipe.module.vm

import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel

internal class RecipePlanListType : TypeToken<MutableList<RecipePlanModel>>()
