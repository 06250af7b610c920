/*
 * Loads every stored weight entry off the main thread, groups it by year and fills the history
 * screen's adapter. Entries without a year have one filled in first. The groups are ordered newest
 * year first, and each group's entries are sorted with SortComparator. The run ends by showing
 * either the list or the empty-state layout, so it must run where views may be touched.
 */
package com.galsatro.forlazy.features.report.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.view.View
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo
import com.galsatro.forlazy.features.report.database.UserWeightDb
import com.galsatro.forlazy.features.report.databinding.ReportWeightHistoryBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.galsatro.forlazy.features.report.database.getAllWeights
import report.WeightGroup

class UpdateWeightRecordCoroutine(
    private val activity: ReportWeightHistoryActivity
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: ReportWeightHistoryActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The DAO call runs on the IO dispatcher, and everything after it resumes on the caller's
        // context, where the adapter and views are updated.
        val items = withContext(Dispatchers.IO) { HistoryDataLoader.load() }
        // The year is assigned with onEach, so the loaded entity objects themselves are changed,
        // not copies of them.
        val groups: List<WeightGroup> = if (items.isNullOrEmpty()) {
            emptyList()
        } else {
            // Entries stored without a year get one derived from their month
            val byYear = items
                .onEach { it.year = if (it.year != 0) it.year else if (it.month == 1 || it.month == 0) 2025 else 2024 }
                .groupBy { it.year }
                .toSortedMap { a, b -> b.compareTo(a) }
            val userInfo = activity.userInfo
            // If userInfo is null the result is empty even when entries were loaded, so the
            // empty-state layout is shown.
            if (userInfo == null) {
                ArrayList<WeightGroup>()
            } else {
                byYear.map { (y, list) -> WeightGroup(y.toString(), userInfo.goalType, list.sortedWith(SortComparator())) }
            }
        }
        // The adapter gets a fresh ArrayList, so it does not hold the list built here.
        activity.adapter.setList(ArrayList(groups))
        val vb = activity.binding as ReportWeightHistoryBinding
        // When there are no groups, contentLayout is shown and list is hidden; otherwise the
        // reverse.
        if (groups.isEmpty()) {
            vb.contentLayout.visibility = View.VISIBLE
            vb.list.visibility = View.GONE
        } else {
            vb.contentLayout.visibility = View.GONE
            vb.list.visibility = View.VISIBLE
        }
    }

    private class SortComparator : Comparator<EntityWeightDayInfo> {
        override fun compare(a: EntityWeightDayInfo, b: EntityWeightDayInfo): Int {
            // Entries whose month and day are both 0 sort after all dated entries, and among
            // themselves by ascending id.
            val ud = if (b.month == 0 && b.day == 0) {
                if (a.month == 0 && a.day == 0) a.id - b.id else -1
            } else if (a.month == 0 && a.day == 0) {
                 1
            } else {
                 0
            }
            // A dated pair is compared as one packed number, so year 2024, month 3, day 5 becomes
            // 20240305.
            return if (ud != 0) ud else (a.year * 10000 + a.month * 100 + a.day).compareTo(b.year * 10000 + b.month * 100 + b.day)
        }
    }

    private object HistoryDataLoader {
        suspend fun load(): List<EntityWeightDayInfo> {
            // A null result from the DAO becomes an empty list.
            return UserWeightDb.getInstance().getWeightDao().getAllWeights() ?: emptyList()
        }
    }
}
