/*
 * Looks up the stored daily record for the dialog's dataId, formatted as a date string, together
 * with the current language tag, and returns whatever the DAO gives, which may be null;
 * ShowDataContinuation runs it on Dispatchers.IO.
 */
package unnamed

import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.database.model.RecordDailyModel
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import date.DateFormatter

internal suspend fun RecipeDataDialog.LoadRecordContinuation(): RecordDailyModel? {
    val dao = RecipeDb.recordHistoryDao()
    val dateStr = DateFormatter.format(dataId)
    val locale = TrackUserRecordVm.getLangTag()
    return dao.getRecordByDate(dateStr, locale)
}
