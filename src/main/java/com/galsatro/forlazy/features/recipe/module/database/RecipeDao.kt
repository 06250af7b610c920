/*
 * Gives coroutine-only Room access to table_recipe, whose rows are keyed by recipe_id; callers
 * write whole RecipeModel lists, read all rows or one by id, and change or delete by id.
 */
package com.galsatro.forlazy.features.recipe.module.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galsatro.forlazy.features.recipe.module.database.model.RecipeModel

@Dao
interface RecipeDao {
    /**
     * With REPLACE, a model whose recipe_id already exists replaces the stored row; the result
     * holds one row id per input model.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecipeData(recipeModels: List<RecipeModel>): List<Long>

    @Update
    suspend fun updateRecipe(recipe: RecipeModel): Int

    @Query("SELECT * FROM table_recipe")
    suspend fun getAllRecipes() : List<RecipeModel>

    @Transaction
    @Query("SELECT * FROM table_recipe WHERE recipe_id = :recipe_id")
    suspend fun getRecipeById(recipe_id: Long) : RecipeModel

    /**
     * Writes only the backtick-quoted myorder column and returns the count of changed rows, 0 for
     * an unknown id.
     */
    @Query("UPDATE table_recipe SET `myorder` = :order WHERE recipe_id = :recipe_id")
    suspend fun updateRecipeOrder(recipe_id: Long, order: Int): Int
    @Query("delete from table_recipe")
    suspend fun deleteAll(): Int
    @Query("delete from table_recipe WHERE recipe_id = :recipe_id")
    suspend fun deleteRecipeById(recipe_id: Long)
    @Query("delete from table_recipe WHERE recipe_id IN (:recipeIds)")
    suspend fun deleteRecipesByIds(recipeIds: List<Long>)

}
