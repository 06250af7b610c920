/*
 * Loads all weight records on the IO dispatcher, finds the latest by date and shows its month name
 * and day in the subtitle text; UpdateBmiDateCoroutine exposes this as a suspend CoroutineScope
 * block.
 */
package com.galsatro.forlazy.features.report.vm

import com.galsatro.forlazy.features.report.database.getAllWeights
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.report.database.UserWeightDb
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.StringUtils as StringResources

internal suspend fun ReportHomeObserver.updateBmiDate() {
    try {
        val weightList =
            withContext(Dispatchers.IO) { UserWeightDb.getInstance().getWeightDao().getAllWeights() }
        // A null or empty list yields no entry, so the subtitle is left unchanged.
        weightList
            // latest entry, dates compared as yyyymmdd
            ?.maxByOrNull { it.year * 10000 + it.month * 100 + it.day }
            ?.let { lastEntry ->
                val month = styleProvider.monthNames[lastEntry.month] + " " + lastEntry.day
                binding.subtitleText.text = StringResources.getString(R.string.str_date_last_report, month)
            }
    } catch (e: Exception) {
        // Failures from the query or the formatting are only printed, leaving the subtitle as it
        // was.
        e.printStackTrace()
    }
}

/** Launch block of the BMI card's observer: shows the date of the latest weight record. */
class UpdateBmiDateCoroutine(
    private val observer: ReportHomeObserver,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observer.updateBmiDate()
}
