package com.galsatro.forlazy.features.recipe.module.database

import androidx.room.Room
import com.galsatro.forlazy.base.common.DatabaseManager
import com.galsatro.forlazy.base.common.Ktx

/**
 * Built on first access only; Kotlin's default lazy is synchronized, so concurrent callers share
 * one instance.
 */
val recipeDB by lazy { createRecipeDatabase() }

// Builds the Room database backed by an encrypted SQLCipher helper factory
private fun createRecipeDatabase(): RecipeDatabase {
    val dbFactory = DatabaseManager.initEncryptedDatabase(Ktx.app, "rcip_db_v1")

    return Room.databaseBuilder(Ktx.app, RecipeDatabase::class.java, "rcip_db_v1")
        .openHelperFactory(dbFactory)
        .build()
}
