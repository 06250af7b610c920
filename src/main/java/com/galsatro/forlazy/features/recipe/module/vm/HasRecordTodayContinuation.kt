package com.galsatro.forlazy.features.recipe.module.vm

import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import date.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HasRecordTodayContinuation {
    /**
     * True when a record is stored under today's date and the current language tag.
     */
    suspend fun hasRecordToday(): Boolean = withContext(Dispatchers.IO) {
        RecipeDb.recordHistoryDao().getRecordByDate(DateFormatter.formatDate(System.currentTimeMillis()), TrackUserRecordVm.getLangTag()) != null
    }
}
