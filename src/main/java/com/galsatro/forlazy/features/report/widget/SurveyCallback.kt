package com.galsatro.forlazy.features.report.widget

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import launcher.AdLauncherHolder
import report.ReportHistoryDate

/**
 * Row taps of the report's history lists; [kind] selects the list. Kind 11 is the day's exercise
 * list of [HistoryExerciseViewData]: a tapped workout opens its plan through the train module.
 * The water row (plan id 280004) belongs to no plan and opens nothing.
 */
class SurveyCallback(
    val kind: Int,
    val target: Any,
    val adapter: BaseQuickAdapter<*, *>,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            11 -> {
                val item = adapter.data[position] as ReportHistoryDate
                if (item.planId != "280004") {
                    AdLauncherHolder.getInstance().openTrainIntro((target as HistoryExerciseViewData).viewContext, item.planId, null)
                }
            }
        }
    }
}
