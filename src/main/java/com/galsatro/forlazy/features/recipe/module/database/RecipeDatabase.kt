/*
 * Room database for the recipe, plan and daily-record tables at schema version 8, with the schema
 * exported; each abstract DAO accessor is served by RecipeDatabase_Impl, which returns one lazily
 * built instance per DAO.
 */
package com.galsatro.forlazy.features.recipe.module.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel

@Database(entities = [RecipeModel::class, RecipePlanModel::class, RecordDailyModel::class], version = 8, exportSchema = true)
abstract class RecipeDatabase : RoomDatabase() {
    abstract fun recipeDao(): RecipeDao

    abstract fun planDao(): RpPlanDao

    abstract fun recordHistoryDao(): RpRecordHistoryDao
}
