package com.galsatro.forlazy.features.report.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch3.SecondaryClickDispatcher
import app.dispatch3.ViewClickDispatcher
import base.BaseBindingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.features.report.databinding.ReportWeightHistoryBinding
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import report.WeightGroup

/**
 * The weight history, opened from the report tab's weight card: the recorded weights grouped by
 * year, newest year first, and the month the arrows step through.
 */
class ReportWeightHistoryActivity : BaseBindingActivity<ReportWeightHistoryBinding>() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    var userInfo: MyUserInfoEntity? = null
    /** 0-based, as Calendar.MONTH. */
    var currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val adapter = WeightGroupAdapter()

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
        binding.label.text = DateFormatSymbols.getInstance().months[month] + " " + currentYear
    }

    /** A year title over that year's records, one line each: month-day and the weight. */
    class WeightGroupAdapter : BaseQuickAdapter<WeightGroup, BaseViewHolder>(R.layout.item_weight_history, null) {
        override fun convert(holder: BaseViewHolder, item: WeightGroup) {
            val metric = item.unitType != 0
            val unit = context.getString(if (metric) R.string.kg else R.string.lbs)
            holder.setText(R.id.textView_0992, item.year)
            holder.getView<TextView>(R.id.textView_09f6).text = item.records.joinToString("\n") {
                it.convertWeight(metric)
                String.format(Locale.ENGLISH, "%02d-%02d  %.1f %s", it.month, it.day, it.tempWeight, unit)
            }
        }
    }
}
