/*
 * Shows the recorded entries for one day in a list, or an empty-state container when there are
 * none. Construction inflates the layout, keeps its lists and container, and styles the card
 * header and list. loadTaskDataByTime builds a fresh adapter and row list and reads records for
 * the timestamp on an IO coroutine. It adds one extra row for that day's water intake when the
 * intake is above zero, then switches to the main thread to toggle list and empty-state
 * visibility.
 */
package com.galsatro.forlazy.features.report.widget

import ads.mediation.ClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.SurveyCallback
import app.crypto.AppUtil
import com.galsatro.forlazy.base.extention.addSpacingDecoration
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.setBoldText
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.recipe.module.ui.adapter.SurveyAdapter
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.report.databinding.ViewCalenderHistoryBinding
import report.ReportNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import report.ReportHistoryDate
import java.time.Instant
import java.time.ZoneId
import adapter.HistoryAdapter

class HistoryExerciseViewData(
    val viewContext: Context, attrs: AttributeSet?,
) : LinearLayout(viewContext, attrs) {
    var taskCount: Int = DEFAULT_VALUE
    var dayAdapter: HistoryAdapter? = null
    var days: List<ReportHistoryDate> = emptyList()
    var todayIndex = 0
    var selectHistoryTs = 0L
    private var adapter = SurveyAdapter(1)
    private var tasks = ArrayList<ReportHistoryDate>()
    private var pendingTasks = ArrayList<Any?>()
    private var taskList: RecyclerView? = null
    var weekRecyclerView: RecyclerView? = null
    private var contentView: LinearLayout? = null
    private var emptyView: LinearLayout? = null
    private var boundInitialized = false

    init {
        if (!boundInitialized) {
            // The binding is attached to this layout, so the card views become children of this
            // view.
            val binding = ViewCalenderHistoryBinding.inflate(LayoutInflater.from(viewContext), this, true)
            contentView = binding.rootView
            weekRecyclerView = binding.secondList
            taskList = binding.firstList
            emptyView = binding.container
            boundInitialized = true
        }
        contentView?.findViewById<TextView>(R.id.card_header_title_1)?.let { title ->
            setBoldText(title, true)
        }
        contentView?.findViewById<TextView>(R.id.card_header_action_2)?.setOnClickListener(ClickListener(1))
        taskList?.addSpacingDecoration(AppUtil.getColor(R.color.gray_7), 1, dpToPxInt(16), dpToPxInt(16))
        taskList?.let { rv ->
            rv.itemAnimator = null
            rv.setHasFixedSize(false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadTaskDataByTime(targetTs: Long) {
        // Each call creates its own adapter and row list. The coroutine below holds these locals,
        // so it fills exactly the objects stored in the fields here.
        val adapter = SurveyAdapter(1).apply { callback = SurveyCallback(11, this@HistoryExerciseViewData, this) }
        this.adapter = adapter
        val tasks = ArrayList<ReportHistoryDate>()
        this.tasks = tasks
        CoroutineScope(Dispatchers.IO).launch {
            // Each row is read as a map keyed by column name.
            val rawList = ReportNavigator.getInstance().loadRecords(targetTs) as List<Map<String, Any?>>
            for (row in rawList) {
                val item = ReportHistoryDate()
                try {
                    // A missing key yields the text "null", because Kotlin's nullable toString
                    // returns "null". If a step throws, the later fields keep their defaults, and
                    // the item is still added.
                    item.title = row["title"].toString()
                    item.cover = row["cover"].toString()
                    item.planId = row["id"].toString()
                    item.durTime = row["time"].toString()
                    item.calories = row["calories"].toString()
                } catch (_: Exception) {
                }
                tasks.add(item)
            }
            // The timestamp is turned into an ISO local date in the device's zone, for example 0
            // ms in a UTC zone gives "1970-01-01". That string keys the daily intake lookup.
            val dateStr = Instant.ofEpochMilli(targetTs).atZone(ZoneId.systemDefault()).toLocalDate().toString()
            val saved = HydrationController.getTotalDailyIntake(dateStr)
            // The day's water intake is listed as an extra entry
            if (saved > 0) {
                val item = ReportHistoryDate()
                try {
                    item.title = context.getString(R.string.water)
                    item.cover = ""
                    item.planId = "280004"
                    item.durTime = ""
                    // This row carries the intake total in its calories field, and its other text
                    // fields are left empty.
                    item.calories = saved.toString()
                } catch (_: Exception) {
                }
                tasks.add(item)
            }
            withContext(Dispatchers.Main) {
                // The empty branch only clears whatever adapter is current and hides the list. The
                // new adapter is attached to the list only when there are rows.
                if (tasks.isEmpty()) {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    emptyView?.visibility = View.VISIBLE
                    taskList?.visibility = View.GONE
                } else {
                    adapter.setList(tasks)
                    taskList?.adapter = adapter
                    emptyView?.visibility = View.GONE
                    taskList?.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
