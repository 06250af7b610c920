package adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.report.databinding.ReportItemHistoryCalenderBinding
import report.ReportHistoryDate
import waterintake.ui.ClickOffset0
import waterintake.ui.ClickOffset1
import waterintake.ui.ClickOffset2
import waterintake.ui.ClickOffset3
import waterintake.ui.ClickOffset4
import waterintake.ui.ClickOffset5
import waterintake.ui.ClickOffset6

/**
 * The report's history calendar: one row per week. The list holds one entry per row; [allDays]
 * holds every day, and row n shows days 7n to 7n + 6, each as a week-day name over a date.
 */
class HistoryAdapter(layoutResId: Int, data: MutableList<ReportHistoryDate>?) :
    BaseQuickAdapter<ReportHistoryDate, BaseViewHolder>(layoutResId, data) {

    /** Called with the index in [allDays] and the day when a day that can be picked is tapped. */
    fun interface OnDateChangedListener {
        fun onItemClick(index: Int, item: ReportHistoryDate)
    }

    var allDays: ArrayList<ReportHistoryDate> = ArrayList()
    var selectedPosition = -1
    var onItemClick: OnDateChangedListener? = null

    /** The day cells' click listeners (ClickOffset0 to 6) report to it. */
    fun getListener(): OnDateChangedListener = onItemClick!!

    override fun convert(holder: BaseViewHolder, item: ReportHistoryDate) {
        ReportItemHistoryCalenderBinding.bind(holder.itemView)
        val first = holder.bindingAdapterPosition * 7
        for (i in 0 until 7) {
            val week = holder.getView<TextView>(CELL_IDS[2 * i])
            val date = holder.getView<TextView>(CELL_IDS[2 * i + 1])
            val index = first + i
            val day = allDays.getOrNull(index)
            week.text = day?.cellWeek ?: ""
            date.text = day?.cellDate ?: ""
            date.isSelected = index == selectedPosition
            date.isEnabled = day != null && !day.isNotClick
            date.setOnClickListener(if (day == null || onItemClick == null) null else cellListener(i, day, first))
        }
    }

    private fun cellListener(cell: Int, day: ReportHistoryDate, first: Int): View.OnClickListener = when (cell) {
        0 -> ClickOffset0(day, this, first)
        1 -> ClickOffset1(day, this, first)
        2 -> ClickOffset2(day, this, first)
        3 -> ClickOffset3(day, this, first)
        4 -> ClickOffset4(day, this, first)
        5 -> ClickOffset5(day, this, first)
        else -> ClickOffset6(day, this, first)
    }

    companion object {
        private val CELL_IDS = intArrayOf(
            R.id.tv_data3, R.id.tv_data4, R.id.tv_data5, R.id.tv_data6, R.id.tv_data7, R.id.tv_data8,
            R.id.tv_data9, R.id.tv_data10, R.id.tv_data11, R.id.tv_data12, R.id.tv_data13,
            R.id.tv_data14, R.id.tv_data15, R.id.tv_data16,
        )
    }
}
