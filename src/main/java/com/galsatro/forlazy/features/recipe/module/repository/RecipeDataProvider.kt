/*
 * Copies the bundled, encrypted recipe and diet plan data for the current language into the local
 * database. loadRecipeData must run first, because it resolves the language and fills the JSON
 * fields that the two syncs consume. Each sync writes only when the bundle's highest version is
 * strictly greater than the version saved in shared preferences, and then saves the new version.
 */
package com.galsatro.forlazy.features.recipe.module.repository

import com.google.gson.Gson
import com.galsatro.forlazy.base.common.EncryptedAssetUnpacker
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.extention.tracker
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel

object RecipeDataProvider {
    var recipeJson = ""
    var dietPlanJson = ""
    val LAST_PLAN_VERSION_KEY = "last_plan_version"
    val LAST_RECIPE_VERSION_KEY = "last_recipe_version"
    var languageTag = ""
    /**
     * languageTag is the saved preference, while language is the tag actually used in the asset
     * names.
     */
    var language = ""

    fun loadRecipeData(): Pair<MutableList<RecipeModel>, Long> {
        languageTag = SharedPrefsManager.getString(
            "key_lang_tag",
            "en"
        )
        // For example, a saved tag "de" is kept only if the returned collection contains "de"; a
        // null tracker or a missing tag gives "en".
        language = tracker
            ?.invoke()
            ?.let { locales ->
                if (locales.contains(languageTag)) {
                    languageTag
                } else {
                    "en"
                }
            }
            ?: "en"

        recipeJson = EncryptedAssetUnpacker(Ktx.app)
            .decryptAndUnzipAsset("recipe_${language}.enc")

        dietPlanJson = EncryptedAssetUnpacker(Ktx.app)
            .decryptAndUnzipAsset("diet_plan_${language}.enc")

        var maxVersion: Long
        var recipeList: MutableList<RecipeModel> = Gson().fromJson(recipeJson, RecipeModelListType().type)

        // Reading index 0 throws on an empty list, and initRecipeData's runCatching catches that.
        maxVersion = recipeList[0].version
        recipeList.forEach {
            if (it.version > maxVersion) {
                maxVersion = it.version
            }
            it.language = language
        }

        return Pair(recipeList, maxVersion)
    }

    suspend fun syncPlans(recipeList: MutableList<RecipeModel>) {
        val planList = Gson().fromJson(dietPlanJson, RecipePlanListType().type) as List<RecipePlanModel>

        var maxVersion: Long = Long.MIN_VALUE
        planList.forEach {
            if (it.ver > maxVersion) {
                maxVersion = it.ver
            }
            it.language = language
        }

        val localMaxVersion = SharedPrefsManager.getLong(
            LAST_PLAN_VERSION_KEY
        )

        // Example: a bundled max of 12 against a stored 10 replaces those plans and stores 12,
        // while a stored 12 skips the write.
        if ((planList.isEmpty()) || (maxVersion <= localMaxVersion)) {
            return
        }
        val list = planList.map { it.pid }

        RecipeDb.planMyDao().apply {
            // Existing rows with the same pid are deleted first, so each plan is replaced as a
            // whole.
            deletePlansByIds(list)
            insertPlanData(planList)
        }

        SharedPrefsManager.putLong2(maxVersion, LAST_PLAN_VERSION_KEY)
    }

    suspend fun syncRecipes(recipeList: MutableList<RecipeModel>, maxVersion: Long) {
        val localMaxVersion = SharedPrefsManager.getLong(
            LAST_RECIPE_VERSION_KEY
        )

        if ((recipeList.isEmpty()) || (maxVersion <= localMaxVersion)) {
            return
        }

        // Nothing is deleted first here; the list is inserted as it is.
        RecipeDb.recipeMyDao().insertRecipeData(recipeList)

        SharedPrefsManager.putLong2(maxVersion, LAST_RECIPE_VERSION_KEY)
    }
}
