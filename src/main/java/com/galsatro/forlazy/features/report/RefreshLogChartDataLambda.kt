package com.galsatro.forlazy.features.report

import com.galsatro.forlazy.features.report.database.getWeightsByMonth
import kotlinx.coroutines.CoroutineScope
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo
import com.galsatro.forlazy.features.report.database.UserWeightDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * Coroutine body of ReportHomeFragment.refreshLogChartData: loads the weight records of
 * the month, then updates the user info with the latest record for a fresh user.
 */
internal suspend fun refreshLogChartData(
    currentMonth: Int,
    fragment: ReportHomeFragment,
    freshUser: Boolean,
) {
    // Database reads run on the IO dispatcher, and entity updates run on Main.
    val historyData: MutableList<EntityWeightDayInfo>? = withContext(Dispatchers.IO) {
        val db = UserWeightDb.getInstance()
        val list = db.getWeightDao().getWeightsByMonth(currentMonth, fragment.selectedYear)?.toMutableList()
        if (fragment.selectedYear != 2024) {
            return@withContext list
        }
        // For 2024 the records stored with year 0 are merged in as well
        val extra = db.getWeightDao().getWeightsByMonth(currentMonth, 0)
        // If either query returns null nothing is merged, and a null main list stays null.
        if (extra != null && list != null) {
            list.addAll(extra)
        }
        list
    }
    withContext(Dispatchers.Main) {
        // User info is only changed for a fresh user with at least one record.
        if (freshUser && !historyData.isNullOrEmpty()) {
            // Sorting uses the natural order of EntityWeightDayInfo before a record is picked.
            Collections.sort(historyData)
            val latest = historyData.last()
            val entity = fragment.userInfo
            if (entity != null) {
                // The user's current weight becomes the latest record's.
                entity.heightValue = latest.weight
                // The same entity is stored and then passed to the view model.
                fragment.templateHolder.saveUserInfo(entity)
            }
        }
    }
}

/** Launch block of ReportHomeFragment.loadWeightHistory. */
class RefreshLogChartDataLambda(
    private val currentMonth: Int,
    private val fragment: ReportHomeFragment,
    private val freshUser: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshLogChartData(currentMonth, fragment, freshUser)
}
