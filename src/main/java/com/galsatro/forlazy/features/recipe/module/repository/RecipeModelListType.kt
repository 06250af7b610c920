/*
 * Gson type token that keeps the MutableList<RecipeModel> generic type for deserializing the
 * bundled recipe JSON.
 */
package com.galsatro.forlazy.features.recipe.module.repository

import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel

class RecipeModelListType : TypeToken<MutableList<RecipeModel>>()
