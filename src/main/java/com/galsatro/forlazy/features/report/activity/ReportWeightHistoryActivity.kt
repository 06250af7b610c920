package com.galsatro.forlazy.features.report.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch3.SelectionCallback
import app.dispatch3.SecondaryClickDispatcher
import app.dispatch3.ViewClickDispatcher
import base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo
import com.galsatro.forlazy.features.report.database.UserWeightDb
import com.galsatro.forlazy.features.report.databinding.ReportWeightHistoryBinding
import com.galsatro.forlazy.framework.widgetui.DatePickerSheet
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import report.WeightGroup

/**
 * The weight history, opened from the report tab's weight card: the recorded weights grouped by
 * year, newest year first, and the month the arrows step through.
 */
class ReportWeightHistoryActivity : BaseBindingActivity<ReportWeightHistoryBinding>() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    @JvmField
    var userInfo: MyUserInfoEntity? = null
    /** 0-based, as Calendar.MONTH. */
    @JvmField
    var currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    @JvmField
    var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val adapter = WeightGroupAdapter()
    /** The weight the weight sheet gave, in [unitType] (the user's unit), saved on the picked day. */
    var weightValue = 0.0
    var unitType = 0
    @JvmField
    val settingsStore: UserProViewModel = UserProViewModel.getInstance()

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = getString(R.string.weight_history)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        binding.leftIcon.setOnClickListener(ViewClickDispatcher(this, 6))
        binding.rightIcon.setOnClickListener(SecondaryClickDispatcher(this, 9))
        loadHistory(currentMonth, false)
        UserProViewModel.getInstance().observeUser(this, WeightHistoryObserver(this))
    }

    /** Shows the month [month] (0-based) of [currentYear]. */
    fun loadHistory(month: Int, refresh: Boolean) {
        currentMonth = month
        binding.label.text = settingsStore.monthNames[month] + " " + currentYear
    }

    /** Asks for the day of the weight just entered, then records it there. */
    fun showDateDialog() {
        val picker = DatePickerSheet(this)
        picker.pendingListener = object : SelectionCallback {
            override fun onCancelled() {}

            override fun onSelected(year: Int, month: Int, day: Int, displayText: String) {
                lifecycleScope.launch(block = ShowDateDialogCoroutine(this@ReportWeightHistoryActivity, year, month, day))
            }
        }
        val now = Calendar.getInstance()
        picker.yearPicker?.value = now[Calendar.YEAR]
        picker.monthPicker?.value = now[Calendar.MONTH]
        picker.dialog?.show()
    }

    /** Saves the entered weight on the picked day (one record a day), then shows the history again. */
    class ShowDateDialogCoroutine(
        private val activity: ReportWeightHistoryActivity,
        private val year: Int,
        private val month: Int,
        private val day: Int,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val info = EntityWeightDayInfo()
            info.year = year
            info.month = month
            info.day = day
            info.weight = activity.weightValue
            info.unitIndex = activity.unitType
            UserWeightDb.getInstance().saveLogInfo(info)
            WeightCache.refreshWeightCache(activity)
        }

        object Callbacks {
            @JvmStatic
            fun emptyAction(): Any = Unit
        }

        object WeightCache {
            @JvmStatic
            fun refreshWeightCache(activity: ReportWeightHistoryActivity): Job {
                activity.loadHistory(activity.currentMonth, true)
                return activity.lifecycleScope.launch(block = UpdateWeightRecordCoroutine(activity))
            }
        }
    }

    /** A year title over that year's records, one line each: month-day and the weight. */
    class WeightGroupAdapter : BaseQuickAdapter<WeightGroup, BaseViewHolder>(R.layout.item_weight_history, null) {
        override fun convert(holder: BaseViewHolder, item: WeightGroup) {
            val metric = item.unitType != 0
            val unit = context.getString(if (metric) R.string.kg else R.string.lbs)
            holder.setText(R.id.textView_0992, item.year)
            holder.getView<TextView>(R.id.textView_09f6).text = item.records.joinToString("\n") {
                it.convertWeight(metric)
                String.format(Locale.ENGLISH, "%02d-%02d  %.1f %s", it.month + 1, it.day, it.tempWeight, unit)
            }
        }
    }
}
