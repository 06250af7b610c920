/*
 * Fetches incremental recipe plan changes from the remote source and applies them to the local
 * plan table. It first waits about one second at most for the stored last plan version to become
 * non-zero, then requests changes newer than that version. Plans flagged del == 1 are deleted by
 * pid, and every other plan replaces any row with the same pid. The highest ver seen becomes the
 * new stored version. Any exception ends the update quietly without advancing the stored version.
 */
package com.galsatro.forlazy.features.recipe.module.repository

import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel
import app.util.AppUtils
import kotlinx.coroutines.delay
import java.util.Collections

object PlanUpdateCoroutine {
    suspend fun checkPlanUpdate() {
        try {
            var value = SharedPrefsManager.getLong(RecipeDataProvider.LAST_PLAN_VERSION_KEY)
            if (value == 0L) {
                var index2 = 0
                // Polling stops once a non-zero value appears or after ten 100 ms tries; if none
                // appears, the request is still sent with version 0.
                while (value == 0L && index2 < 10) {
                    delay(100L)
                    value = SharedPrefsManager.getLong(RecipeDataProvider.LAST_PLAN_VERSION_KEY)
                    index2++
                }
            }

            // The version is read again when the request is built, so the value sent is the
            // current stored one.
            val result = AppUtils.executeInContext(RecipeRemoteSource.instance) { return@executeInContext it.fetchPlanIncremental(Collections.singletonMap("version", SharedPrefsManager.getLong(RecipeDataProvider.LAST_PLAN_VERSION_KEY).toString())); }
            val value2 = result.data as List<RecipePlanModel>?

            if (value2 != null) {
                // An empty list leaves both the table and the stored version unchanged.
                if (value2.isEmpty()) return
                val value3 = ArrayList<String>()
                val value4 = ArrayList<RecipePlanModel>()
                var value5: Long = 0L

                for (mod in value2) {
                    // The maximum ver is tracked over all plans, deleted ones included: vers 5, 9
                    // and 7 store 9.
                    if (mod.ver > value5) {
                        value5 = mod.ver
                    }
                    // Each plan is stamped with the current language tag before it is stored.
                    mod.language = RecipeDataProvider.languageTag
                    if (mod.del == 1) {
                        value3.add(mod.pid)
                    } else {
                        value4.add(mod)
                    }
                }

                val data = RecipeDb.planMyDao()
                if (value3.isNotEmpty()) {
                    data.deletePlansByIds(value3)
                }

                if (value4.isNotEmpty()) {
                    // Existing rows with the same pids are deleted first, so the insert replaces
                    // them instead of adding duplicates.
                    data.deletePlansByIds(value4.map { it.pid })
                    data.insertPlanData(value4)
                }

                if (value5 > 0L) {
                    SharedPrefsManager.putLong2(value5, RecipeDataProvider.LAST_PLAN_VERSION_KEY)
                }
            }
        } catch (error: Throwable) {
            // Update failures are silently ignored.
        }

    }
}
