/*
 * Applies server-side recipe changes newer than the stored recipe version to the local database,
 * then advances that version. It first waits for initRecipeData's sync to store a version, so the
 * request normally starts from the bundled data's version. Any exception is caught by runCatching
 * and discarded, so a failed update leaves the stored version unchanged.
 */
package com.galsatro.forlazy.features.recipe.module.repository

import app.util.AppUtils
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel
import kotlinx.coroutines.delay

suspend fun checkRecipeUpdate(){
    runCatching {
        var retry = 0

        // Wait until a local recipe version is stored, at most 100 tries
        while (
            SharedPrefsManager
                .getLong(RecipeDataProvider.LAST_RECIPE_VERSION_KEY) == 0L
            &&  retry < 100
        ) {
            // At 100 tries of 100 ms each, the wait is capped at about ten seconds; after that the
            // request is sent with whatever value is stored.
            retry ++
            delay(100)
        }

        val data = AppUtils.executeInContext(
            RecipeRemoteSource.instance
        ){
            it.fetchRecipeIncremental(
                mapOf(
                    "version" to
                            SharedPrefsManager
                                .getLong(RecipeDataProvider.LAST_RECIPE_VERSION_KEY)
                                .toString()
                )
            )
        }.data
        // Null or empty data means there is nothing to apply, and the stored version is left as it
        // is.
        if (data.isNullOrEmpty()) {
            return@runCatching
        }

        var maxVersion = 0L
        val deleteItem = arrayListOf<Long>()
        val activeItem = arrayListOf<RecipeModel>()

        data.forEach { model->
            if (model.version > maxVersion) {
                maxVersion = model.version
            }
            // languageTag is set by RecipeDataProvider.loadRecipeData and is stamped on every
            // incoming model, deleted or not.
            model.language = RecipeDataProvider.languageTag
            // Models flagged with deleted equal to 1 are removed by recipe_id and all others are
            // inserted.
            if (model.deleted == 1) {
                deleteItem.add(model.recipe_id)
            }else{
                activeItem.add(model)
            }
        }

        RecipeDb.recipeMyDao().apply {
            if (deleteItem.isNotEmpty()) {
                deleteRecipesByIds(deleteItem)
            }
            if (activeItem.isNotEmpty()) {
                insertRecipeData(activeItem)
            }
        }

        // maxVersion stays 0 when every returned version is 0 or less, and then nothing is
        // written.
        if (maxVersion > 0L) {
            SharedPrefsManager
                .putLong2(maxVersion, RecipeDataProvider.LAST_RECIPE_VERSION_KEY)
        }
    }
}
