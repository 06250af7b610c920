package com.galsatro.forlazy.features.recipe.module.vm

import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HasRecordTodayContinuation {
    /**
     * No date filter is applied here, so any stored record makes this true.
     */
    suspend fun hasRecordToday(): Boolean = withContext(Dispatchers.IO) {
        RecipeDb.recordHistoryDao().getAllRecords().isNotEmpty()
    }
}
