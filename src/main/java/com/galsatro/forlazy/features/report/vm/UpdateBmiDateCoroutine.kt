package com.galsatro.forlazy.features.report.vm

import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.report.database.UserWeightDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.StringResources

internal suspend fun BmiUiController.updateBmiDate() {
    try {
        // Reads off the main thread; a null or empty list leaves the date label unchanged.
        val weightList =
            withContext(Dispatchers.IO) { UserWeightDb.getInstance().weightDao().getAllWeights() }
        weightList
            // latest entry, dates compared as yyyymmdd
            ?.maxByOrNull { it.year * 10000 + it.month * 100 + it.day }
            ?.let { lastEntry ->
                val month = styleProvider.monthNames[lastEntry.month] + " " + lastEntry.day
                binding.tvBmiDate.text = StringResources.getString(R.string.str_date_last_report, month)
            }
    } catch (e: Exception) {
        // Any failure, such as a month outside monthNames, is only logged.
        e.printStackTrace()
    }
}
