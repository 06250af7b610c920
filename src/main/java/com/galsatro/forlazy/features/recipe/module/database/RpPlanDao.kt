/*
 * Room DAO for table_recipe_plan. It reads plans by pid or by language, inserts or replaces lists
 * of plans, updates one plan, and deletes plans by pid, by a list of pids, or all at once.
 */
package com.galsatro.forlazy.features.recipe.module.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel

@Dao
interface RpPlanDao {

    @Query("SELECT * FROM table_recipe_plan WHERE pid = :pid")
    @Transaction
    suspend fun getPlanById(pid: String): RecipePlanModel?

    @Query("SELECT * FROM table_recipe_plan WHERE language=:lang")
    suspend fun getAllPlan(lang : String): List<RecipePlanModel>

    /**
     * With REPLACE, a conflicting row is removed and the new one inserted. The result holds one
     * row id per input plan, in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlanData(plans: List<RecipePlanModel>) : List<Long>

    /**
     * Returns how many rows were removed, which is 0 when the table is empty.
     */
    @Query("delete from table_recipe_plan")
    suspend fun deleteAll() : Int

    @Query("delete from table_recipe_plan WHERE pid = :pid")
    suspend fun deletePlanById(pid : String)

    /**
     * Matches the row by its primary key and returns the number of rows changed, which is 0 when
     * none match.
     */
    @Update
    suspend fun updatePlan(plans: RecipePlanModel): Int

    @Query("delete from table_recipe_plan WHERE pid IN (:pids)")
    suspend fun deletePlansByIds(pids: List<String>)
}
