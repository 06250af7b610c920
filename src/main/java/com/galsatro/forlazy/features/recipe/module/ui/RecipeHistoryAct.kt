package com.galsatro.forlazy.features.recipe.module.ui

import ads.mediation.ScopedActionFunction
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dispatch.CallbackDispatcher
import app.dispatch3.ActionClickDispatcher
import com.galsatro.forlazy.features.recipe.R
import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipeHistoryBinding
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.entity.FreshRecipeHisoryData
import com.galsatro.forlazy.features.recipe.module.entity.ModelRecipeSurvey
import com.galsatro.forlazy.features.recipe.module.ui.adapter.SurveyAdapter
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import date.DateFormatter
import eventbus.FlowBus
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The meals recorded on one day: total kcal against the target, a bar per meal and a row per meal
 * with its kcal. Opens on today, or on the day the calendar sheet picked over another screen; the
 * title picks another day through the calendar sheet.
 */
class RecipeHistoryAct : RecipeHistoryHostActivity<ActivityRecipeHistoryBinding>() {

    @Inject
    lateinit var adapter: SurveyAdapter

    @JvmField
    var startTime: Long = System.currentTimeMillis()

    /**
     * The day on screen, where the calendar sheet opens.
     */
    @JvmField
    var selectedDateMillis: Long = startTime

    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        binding.toolbar.title = ""
        binding.toolbar.setNavigationIcon(R.drawable.myicon_back_long)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvTitle.setOnClickListener(ActionClickDispatcher(this, 5))
        binding.historyList.adapter = adapter
        // A tapped meal opens the data dialog for it (CallbackDispatcher 13).
        adapter.setOnItemClickListener(app.dispatch2.CallbackDispatcher(this, 13))
        // The calendar sheet over another screen hands on the day it picked.
        startTime = intent.getLongExtra(EXTRA_DATE_MILLIS, startTime)
        loadDataByDate(DateFormatter.formatDate(startTime))
        // A record saved while the history is open (TrackUserRecordVm.saveRecord) reloads the day
        // (ScopedActionFunction 4).
        val reload = ScopedActionFunction(this, 4)
        lifecycleScope.launch {
            FlowBus.getBus().observe<Any?>(FreshRecipeHisoryData::class.java.name, BusType.Common.isSticky) { reload(it) }
        }
    }

    fun loadDataByDate(date: String) {
        selectedDateMillis = startTime
        binding.tvTitle.text = date
        lifecycleScope.launch {
            val record = withContext(Dispatchers.IO) {
                RecipeDb.recordHistoryDao().getRecordByDate(date, TrackUserRecordVm.getLangTag())
            }
            val target = TrackUserRecordVm.getTargetKcal()
            binding.emptyView.visibility = if (record == null) View.VISIBLE else View.GONE
            binding.historyContent.visibility = if (record == null) View.GONE else View.VISIBLE
            binding.caloryText.text = (record?.current_KCal() ?: 0).toString()
            binding.calorySummaryText.text = "/ $target ${getString(R.string.kcal)}"
            val meals = listOf(
                getString(R.string.breakfast) to (record?.bkfast_kcal ?: 0.0),
                getString(R.string.lunch) to (record?.lunch_kcal ?: 0.0),
                getString(R.string.dinner) to (record?.diner_kcal ?: 0.0),
                getString(R.string.snack) to (record?.snack_kcal ?: 0.0),
            )
            // A zero target leaves every bar empty instead of dividing by zero.
            val percent = { kcal: Double -> if (target > 0) (kcal * 100 / target).toFloat() else 0f }
            binding.breakfastProgressView.setProgress(percent(meals[0].second))
            binding.lunchProgressView.setProgress(percent(meals[1].second))
            binding.dinnerProgressView.setProgress(percent(meals[2].second))
            adapter.setList(meals.map { ModelRecipeSurvey(it.first, "${it.second.roundToInt()} ${getString(R.string.kcal)}") })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The home screen reloads its numbers once the history closes.
        onDestroyCallback?.invoke()
        onDestroyCallback = null
    }

    companion object {
        const val EXTRA_DATE_MILLIS = "selected_date_millis"

        @JvmField
        var onDestroyCallback: CallbackDispatcher? = null
    }
}
