package adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.report.databinding.ReportItemHistoryCalenderBinding
import report.ReportHistoryDate

/**
 * The report's history calendar: one row per week. The list holds one entry per row; [allDays]
 * holds every day, and row n shows days 7n to 7n + 6, each as a week-day name over a date.
 */
class HistoryAdapter(layoutResId: Int, data: MutableList<ReportHistoryDate>?) :
    BaseQuickAdapter<ReportHistoryDate, BaseViewHolder>(layoutResId, data) {

    /** Called with the index in [allDays] and the day when a day that can be picked is tapped. */
    fun interface OnDateChangedListener {
        fun onDateChanged(index: Int, item: ReportHistoryDate)
    }

    var allDays: ArrayList<ReportHistoryDate> = ArrayList()
    var selectedPosition = -1
    var onItemClick: OnDateChangedListener? = null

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
            bindState(date, index, day)
        }
    }

    companion object {
        private val CELL_IDS = intArrayOf(
            R.id.tv_data3, R.id.tv_data4, R.id.tv_data5, R.id.tv_data6, R.id.tv_data7, R.id.tv_data8,
            R.id.tv_data9, R.id.tv_data10, R.id.tv_data11, R.id.tv_data12, R.id.tv_data13,
            R.id.tv_data14, R.id.tv_data15, R.id.tv_data16,
        )
    }

    private fun bindState(date: TextView, index: Int, day: ReportHistoryDate?) {
        date.isSelected = index == selectedPosition
        date.isEnabled = day != null && !day.isNotClick
        date.setOnClickListener(if (date.isEnabled) View.OnClickListener {
            onItemClick?.onDateChanged(index, day!!)
        } else null)
    }
}
