/*
 * Builds the water-intake screen and keeps its intake figures, month calendar and per-day record
 * list in sync. initView styles the toolbar, wires the buttons and month arrows to listener
 * objects, and shows the tips dialog while a preference flag is unset. It then starts the calendar
 * on today, both in selectedCalendar and, through reflection, inside the calendar view. Picking an
 * in-range date replaces selectedCalendar and calls updateDrinkRecord, which loads that day's
 * records on a background dispatcher and writes them to the views on Main. onResume refreshes the
 * wave and the intake numbers every time the screen returns to the foreground.
 */
package com.galsatro.forlazy.features.report.activity

import waterintake.ui.WaterIntakeAdapter
import analytics.EventLogger
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galsatro.forlazy.features.report.activity.WaterWaveUpdate
import base.BaseBindingActivity
import callbacks.CallbackDispatcher
import com.haibin.calendarview.CalendarView
import com.galsatro.forlazy.base.extention.addSpacingDecoration
import com.galsatro.forlazy.base.extention.dpToPxFloat
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.base.tooler.PrefsHolder
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.report.databinding.ActivityWaterBinding
import com.galsatro.forlazy.features.report.dialog.WaterTipsDialog
import com.galsatro.forlazy.features.report.widget.CalendarRange
import com.galsatro.forlazy.framework.ext.toDateString
import java.text.DateFormatSymbols
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WaterActivity : BaseBindingActivity<ActivityWaterBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }
    val drinkAdapter = WaterIntakeAdapter()
    /**
     * Lazily built from the default locale; the array is indexed with month - 1 because months
     * here are 1-based.
     */
    val monthNames by lazy {
        val dateFormatSymbols = DateFormatSymbols()
        dateFormatSymbols.months
    }

    /**
     * Must be assigned before updateDrinkRecord runs; initView sets it inside the calendar block,
     * which comes before the list block that first calls updateDrinkRecord.
     */
    lateinit var selectedCalendar: com.haibin.calendarview.Calendar

    override fun initView(savedInstanceState: Bundle?) {
        requireBinding().toolbar.apply {
            title = getString(R.string.drink)
            setNavigationIcon(com.galsatro.forlazy.base.R.drawable.cl_ic_back_24)
            setTitleTextColor(context.getColor(com.galsatro.forlazy.base.R.color.cr_text_white))
            setNavigationOnClickListener {
                finish()
            }
            // In right-to-left layouts the back arrow is mirrored so it still points toward the
            // start edge.
            if (isRtlLayout()) {
                navigationIcon?.isAutoMirrored = true
            }
            for (childView in children) {
                if (childView is TextView) {
                    // ボールド体にします
                    childView.setTypeface(null, Typeface.BOLD)
                }
            }
        }
        requireBinding().layoutToolbar.requestFitInsets()
        requireBinding().tvGoalValue.paint.isFakeBoldText = true
        requireBinding().tvDailyGoal.paint.isFakeBoldText = true
        requireBinding().tvMonth.paint.isFakeBoldText = true
        requireBinding().tvDayTotal.paint.isFakeBoldText = true
        requireBinding().btnSetting.apply {
            // The settings button is hidden, but it still gets a click listener.
            isGone=true
            setOnClickListener(WaterSettingsClickListener(this,this@WaterActivity))
        }
        requireBinding().btnRecord.apply {
            setOnClickListener(WaterRecordClickListener(this,this@WaterActivity,requireBinding()))
        }
        requireBinding().btnAction.apply {
            setOnClickListener(WaterActionClickListener(this,this@WaterActivity,requireBinding()))
        }
        requireBinding().btnPrevMonth.setOnClickListener(CalendarPrevClickListener(requireBinding().btnPrevMonth,requireBinding()))
        requireBinding().btnNextMonth.setOnClickListener(CalendarNextClickListener(requireBinding().btnNextMonth,requireBinding()))
        val prefs = PrefsHolder.getPrefs()
        // This class only reads the flag and never writes it.
        if (!prefs.getBoolean("water_tip_dialog_opened",false)) {
            WaterTipsDialog().show(supportFragmentManager, WaterTipsDialog::class.java.simpleName)
        }

        requireBinding().calendarView.apply {
          setOnCalendarInterceptListener(DateInterceptor())
          setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
              override fun a(calendar: com.haibin.calendarview.Calendar) {
                  // An out-of-range date leaves selectedCalendar, the analytics event and the
                  // record list unchanged.
                  if (CalendarRange.isOutOfRange(calendar)) {
                      requireBinding().calendarView.c()
                  } else {
                      selectedCalendar=calendar
                      EventLogger.logBehavior("waterpage_history_switchdate", null)
                      updateDrinkRecord()
                  }
              }
          })
            // The arrows and the month label start from the month the view opens on; later month
            // changes go to the CallbackDispatcher.
            updateButtonVisibility(curYear,curMonth)
            updateMonthLabel(curYear,curMonth)
            setOnMonthChangeListener(CallbackDispatcher(this@WaterActivity, 15))
            setMonthViewScrollable(false)
            // The initial selection is the view's current day, so the list first shows today's
            // records.
            selectedCalendar=com.haibin.calendarview.Calendar().apply {
                year=curYear
                month=curMonth
                day=curDay
            }
            try {
                // This writes the library's private selection field so its highlight matches
                // selectedCalendar. If a field is not found or a write fails, the exception is
                // printed and the view keeps its own selection.
                val delegateField = CalendarView::class.java.getDeclaredField("mDelegate")
                delegateField.isAccessible = true
                val delegate = delegateField.get(this)
                if (delegate != null) {
                    val selectedCalendarField = delegate.javaClass.getDeclaredField("mSelectedCalendar")
                    selectedCalendarField.isAccessible = true
                    selectedCalendarField.set(delegate, selectedCalendar)
                    // Redraws the view so the injected selection shows at once.
                    this.invalidate()
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            // The year and month are copied before launching, so the coroutine in the activity's
            // lifecycle scope uses the month shown at start.
            val year = curYear
            val month = curMonth
            lifecycleScope.launch {
                WaterCalendarSchemeUpdate.update(year, month, this@WaterActivity)
            }

        }
        requireBinding().rvDrinkRecord.apply {
            layoutManager = LinearLayoutManager(context)
            addSpacingDecoration(resources.getColor(com.galsatro.forlazy.base.R.color.cr_natural_line), dpToPxFloat(0.5f), dpToPxInt(16), 0)
            adapter = drinkAdapter
            // This runs after the adapter is attached, so the first setList call fills a list that
            // is already bound.
            updateDrinkRecord()
        }
    }

    fun updateMonthLabel(year: Int, month: Int) {
        requireBinding().tvMonth.text = monthNames[month - 1] + " $year"
    }

    fun updateButtonVisibility(year: Int, month: Int) {
        // January 2024 is the earliest month that can be shown, so its back arrow is hidden;
        // February 2024 shows it.
        val isJanuary2024 = year == 2024 && month == 1
        requireBinding().btnPrevMonth.visibility =
            if (isJanuary2024) View.GONE else View.VISIBLE
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so one is added to match the 1-based month; March gives 2
        // + 1 = 3.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val isCurrentMonth = (year == currentYear && month == currentMonth)
        // Next is hidden only for exactly the current month.
        requireBinding().btnNextMonth.visibility =
            if (isCurrentMonth) View.GONE else View.VISIBLE
    }

    fun updateDrinkRecord() {
        // Data is loaded off the main thread, and every view write switches back to Main.
        // selectedCalendar is read once when the coroutine is launched.
        val calendar = selectedCalendar
        lifecycleScope.launch(Dispatchers.Default) {
            val todayFormatted = calendar.toDateString()
            // The total is looked up by the same date string that is used for the record list.
            val total=HydrationController.getTotalDailyIntake(todayFormatted)
            val selectedDate=calendar.toDateString()
            val drinkRecord = HydrationController.getDailyWaterIntakeModels(selectedDate)
            // With no records, the whole record section is hidden and the adapter keeps its
            // previous list.
            if (drinkRecord.isEmpty()) {
                withContext(Dispatchers.Main) {
                    // This is a reference check. If another date was selected while loading, the
                    // older result is dropped so it cannot overwrite the newer one.
                    if (calendar !== selectedCalendar) return@withContext
                    requireBinding().layoutRecord.visibility = View.GONE
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (calendar !== selectedCalendar) return@withContext
                    requireBinding().layoutRecord.visibility = View.VISIBLE
                    requireBinding().tvDayTotal.text =
                        "${total} ${getString(R.string.ml)}"
                    // This shows the today text when the selection matches the device date.
                    // Otherwise it shows zero-padded month and day, so month 3, day 7 gives
                    // "03-07".
                    requireBinding().tvRecordDate.text = selectedCalendar.let {
                        val now = Calendar.getInstance()
                        if (it.year == now.get(Calendar.YEAR) && it.month == now.get(Calendar.MONTH) + 1 && it.day == now.get(Calendar.DAY_OF_MONTH)) {
                            getString(R.string.today)
                        } else {
                            selectedCalendar.month.toString().padStart(2, '0') + "-" + selectedCalendar.day.toString().padStart(2, '0')
                        }
                    }
                    drinkAdapter.setList(drinkRecord)
                }
            }
        }
    }

    /**
     * Reports true for any date that CalendarRange flags as out of range. The select listener
     * makes the same check again.
     */
    class DateInterceptor : CalendarView.OnCalendarInterceptListener {
        override fun a(calendar: com.haibin.calendarview.Calendar): Boolean {
            return CalendarRange.isOutOfRange(calendar)

        }
    }

    /**
     * Runs in the lifecycle scope on the main dispatcher, so the text views are written directly.
     * The binding is captured before the launch.
     */
    fun updateWaterNumber() {
        val binding=requireBinding()
        lifecycleScope.launch {
            binding.tvTodayIntake.text="${HydrationController.getTotalDailyIntake()}"
            // The same goal string fills both the daily-goal and goal-value views.
            val todayIntake = "${HydrationController.maxIntake} ${getString(R.string.ml)}"
            binding.tvDailyGoal.text = todayIntake
            binding.tvGoalValue.text = todayIntake
            binding.tvTotalDrink.text = "${getString(R.string.total_drink)} ${HydrationController.getTotalDailyIntake()}${getString(R.string.ml)}"
        }
    }

    override fun onResume() {
        super.onResume()
        // The wave update runs in its own coroutine, so it does not hold back the number refresh
        // that follows.
        lifecycleScope.launch { WaterWaveUpdate.update(this@WaterActivity) }
        updateWaterNumber()
    }

}
