/*
 * Runs the report home screen: a paged history calendar of whole weeks, a height card, water
 * cards, weight logging and ad slots. initView must run first; it builds the calendar and the
 * height card, binds the click listeners, starts the bus collectors and loads the banner. Logging
 * a weight moves through fragment state: showWeightDialog sets up a fresh pendingWeightInfo, and
 * the date picker's selection fills it with the date, currentWeight and unitType. It then saves
 * the entry, measures the change against the latest earlier entry, shows an interstitial and
 * reloads the history for selectedMonth. onResume reloads the history, water figures and any
 * profile changes flagged in UserInfoPrefs.
 */
package com.galsatro.forlazy.features.report

import com.galsatro.forlazy.features.report.database.getAllWeights
import com.galsatro.forlazy.R
import adapter.HistoryAdapter
import app.ads.AdStyle
import analytics.EventLogger
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.e0_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.sheet.BindingFragment
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity
import com.galsatro.forlazy.base.extention.getHostActivity
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.TextViewDrawableExt
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.base.extention.setBoldText
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.base.tooler.UserInfoPrefs
import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo
import com.galsatro.forlazy.features.report.database.UserWeightDb
import com.galsatro.forlazy.features.report.databinding.ReportFragmentHomeBinding
import com.galsatro.forlazy.features.report.dialog.ReportSaveSuccessDialog
import com.galsatro.forlazy.features.report.vm.ActionClickListener
import com.galsatro.forlazy.features.report.vm.CallbackClickListener
import com.galsatro.forlazy.features.report.vm.DismissActionClickListener
import com.galsatro.forlazy.features.report.vm.EmptyArcSeekBarListener
import com.galsatro.forlazy.features.report.vm.HeightCardViewModel
import com.galsatro.forlazy.features.report.vm.ReportHomeObserver
import com.galsatro.forlazy.features.report.widget.HistoryExerciseViewData
import com.galsatro.forlazy.features.report.widget.TouchListener
import com.galsatro.forlazy.framework.widgetui.DatePickerSheet
import com.galsatro.forlazy.framework.widgetui.WeightPickerSheet
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import com.galsatro.forlazy.myads.mgr.LifecycleResolver
import dateutil.ReportDateUtils
import app.dispatch2.CallbackDispatcher
import app.helpers.AdUtils
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.mediation.ActionDispatcher
import ads.mediation.ActionDispatcher2
import ads.mediation.LambdaRunner
import ads.mediation.LazyProvider
import ads.mediation.ServiceFactory
import ads.mediation.ServiceFactory2
import ads.ProviderFunction
import com.blankj.utilcode.util.StringUtils as StringResources
import app.dispatch3.BindingAction
import app.dispatch3.DeferredActionRunnable
import uihelper.ScrollListener
import uihelper.ScrollSync
import uihelper.ScrollTarget
import app.dispatch3.SelectionCallback

class ReportHomeFragment : BindingFragment<ReportFragmentHomeBinding>() {
    /**
     * Chooses the weight branch when a date is picked: 1 takes the convertWeight(false) path and
     * the not_set_text label, and any other value takes convertWeight(true). It is also stored as
     * the entry's unitIndex.
     */
    @JvmField
    var unitType = 0
    /**
     * showWeightDialog opens nothing while this is null, and updateTodayWeight passes it to the
     * height card as it stands.
     */
    @JvmField
    var userInfo: MyUserInfoEntity? = null
    var historyData: HistoryExerciseViewData? = null
    @JvmField
    var homeViewModel: ReportHomeObserver? = null
    @JvmField
    var weightDialog: WeightPickerSheet? = null
    @JvmField
    var datePickerDialog: DatePickerSheet? = null
    /**
     * Replaced by a new empty entry on each showWeightDialog call, even when no dialog opens. The
     * date picker reads it only when a date is picked, so the picker fills whichever entry is
     * current at that moment.
     */
    var pendingWeightInfo: EntityWeightDayInfo? = null
    /**
     * Seeded from calendar in initView, so it holds the month of the fragment's creation. It is
     * zero-based like Calendar.MONTH, and every history reload here passes it.
     */
    var selectedMonth = 0
    var selectedYear = 0
    /**
     * Written into the pending entry on date selection and used as the minuend of the weight
     * change.
     */
    @JvmField
    var currentWeight = 0.0
    /**
     * Created once with the fragment. Every later read of its fields, including "today" in
     * showDatePicker, reflects that moment rather than the current time.
     */
    val calendar: Calendar = Calendar.getInstance()
    val templateHolder: UserProViewModel = UserProViewModel.getInstance()
    @JvmField
    val heightCardViewModel = HeightCardViewModel()
    /**
     * Not resolved until initView first reads .value to watch the ad container.
     */
    val adManagerLazy: Lazy<LifecycleResolver> = lazy { ServiceFactory2(9).invoke() as LifecycleResolver }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        selectedMonth = calendar[Calendar.MONTH]
        selectedYear = calendar[Calendar.YEAR]

        binding?.let { binding ->
            // History view
            historyData = binding.historyView

            // Bold labels
            binding.labelFour.setBoldText(true)
            // Only labelFour asks for insets; the other labels are just made bold.
            binding.labelFour.requestFitInsets()
            binding.labelFive.setBoldText(true)
            binding.labelThree.setBoldText(true)
            binding.labelTwo.setBoldText(true)
            binding.labelOne.setBoldText(true)

            // Click listeners
            binding.valueText.setOnClickListener(ThrottledTrackClickListener(binding.valueText))
            binding.contentLayout.setOnClickListener(WaterCardClickListener(binding.contentLayout, this))
            binding.secondaryButton.setOnClickListener(
                AddWaterCoroutineClickListener(binding.secondaryButton, this, binding)
            )
            binding.primaryButton.setOnClickListener(
                AddWaterDialogClickListener(binding.primaryButton, this, binding)
            )
        }

        binding?.let { binding ->
            homeViewModel = ReportHomeObserver(binding, this)
        }
        // Observed once the BMI's observer exists: the profile may be handed over at once (the one
        // the LiveData holds, or a load that ends before this returns), and the BMI needs it.
        templateHolder.observeUser(this, UserInfoObserver(this, 0))

        // History calendar setup
        historyData?.let { historyView ->
            val context = Ktx.app
            // A null package name gives -1L, and a lookup failure gives 0L after the stack trace
            // prints. Either way the range start falls near the epoch instead of the install time.
            val packageName = Ktx.app.packageName
            val packageManager = context.packageManager
            val firstInstall = packageName?.let { name ->
                try { packageManager.getPackageInfo(name, 0).firstInstallTime }
                catch (e: PackageManager.NameNotFoundException) { e.printStackTrace(); 0L }
            } ?: -1L

            // Start one week before the install time
            val sinceMs = firstInstall - 604800000L
            // A var because the Sunday branch below pushes the end forward until the day count is
            // whole weeks.
            var untilMs = System.currentTimeMillis()

            // Shared static state, ordered Sunday first to match Calendar.DAY_OF_WEEK values 1 to
            // 7. Any other screen reading ReportDateUtils.weekDayNames sees these strings.
            ReportDateUtils.weekDayNames = arrayOf(
                historyView.viewContext.resources.getString(R.string.weak_sun),
                historyView.viewContext.resources.getString(R.string.weak_mon),
                historyView.viewContext.resources.getString(R.string.weak_tue),
                historyView.viewContext.resources.getString(R.string.weak_wed),
                historyView.viewContext.resources.getString(R.string.weak_thu),
                historyView.viewContext.resources.getString(R.string.weak_fri),
                historyView.viewContext.resources.getString(R.string.weak_sat)
            )

            val sinceDate = Date(sinceMs)
            val untilDate = Date(untilMs)

            val sinceCalendar = Calendar.getInstance()
            sinceCalendar.time = sinceDate
            sinceCalendar.set(Calendar.HOUR_OF_DAY, 0)
            sinceCalendar.set(Calendar.MINUTE, 0)
            sinceCalendar.set(Calendar.SECOND, 0)
            sinceCalendar.set(Calendar.MILLISECOND, 0)

            val untilCalendar = Calendar.getInstance()
            untilCalendar.time = untilDate
            untilCalendar.set(Calendar.HOUR_OF_DAY, 0)
            untilCalendar.set(Calendar.MINUTE, 0)
            untilCalendar.set(Calendar.SECOND, 0)
            untilCalendar.set(Calendar.MILLISECOND, 0)

            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting dow-1 days steps back
            // to that week's Sunday; for a Wednesday (4) that is 3 × 86400000 ms. The time of day
            // comes from sinceMs and is not truncated.
            val sinceDayOfWeek = sinceCalendar.get(Calendar.DAY_OF_WEEK)
            val adjustedSinceMs = sinceMs - (sinceDayOfWeek - 1) * 86400000L

            // Pad the range so that it covers whole weeks
            val dates = when {
                // Start not on a Sunday: the end moves forward by 7-dow days (3 days for a
                // Wednesday). If the count is still not a multiple of 7, one rebuild adds the
                // shortfall; for 38 days that is (5+1)*7-38 = 4 more days, giving 42.
                sinceDayOfWeek != 1 -> {
                    val weekEndMs = (7 - sinceDayOfWeek) * 86400000L + untilMs
                    var result = ReportDateUtils.buildDays(adjustedSinceMs, weekEndMs)
                    if (result.size % 7 != 0) {
                        result = ReportDateUtils.buildDays(
                            adjustedSinceMs,
                            ((result.size / 7 + 1) * 7 - result.size) * 86400000L + weekEndMs
                        )
                    }
                    result
                }
                else -> {
                    // Start already on a Sunday, so adjustedSinceMs equals sinceMs. The do-while
                    // adds the gap to the next multiple of 7 at least once, so a range that is
                    // already 35 days long still grows by 7 to 42.
                    var result = ReportDateUtils.buildDays(sinceMs, untilMs)
                    do {
                        untilMs += ((result.size / 7 + 1) * 7 - result.size) * 86400000L
                        result = ReportDateUtils.buildDays(adjustedSinceMs, untilMs)
                    } while (result.size % 7 != 0)
                    result
                }
            }

            historyView.days = dates

            // Keeps the last index whose day is today; if no day matches, todayIndex stays
            // unchanged.
            dates.forEachIndexed { rowIndex, date ->
                if (date.isToday) historyView.todayIndex = rowIndex
            }

            val adapter = HistoryAdapter(R.layout.report_item_history_calender, null)
            historyView.dayAdapter = adapter
            adapter.allDays = ArrayList(historyView.days)
            // The adapter list gets the first size/7 entries, one item per week page (42 days give
            // 6 items), and the full day list goes in allDays.
            adapter.setList(historyView.days.subList(0, historyView.days.size / 7))

            val calendarRecyclerView = historyView.weekRecyclerView
            // 0 is the horizontal orientation, and the snap helper below stops scrolling on whole
            // week pages.
            calendarRecyclerView?.layoutManager = LinearLayoutManager(historyView.context, 0, false)
            historyView.weekRecyclerView?.adapter = historyView.dayAdapter
            PagerSnapHelper().attachToRecyclerView(historyView.weekRecyclerView)
            historyView.weekRecyclerView?.setOnTouchListener(TouchListener())

            historyView.dayAdapter?.onItemClick = CallbackDispatcher(historyView, 16)

            // On an empty day list, no page is scrolled to and no day is selected.
            if (historyView.days.isNotEmpty()) {
                val weekIndex = historyView.todayIndex / 7
                if (weekIndex <= 0 && historyView.todayIndex >= 7) {
                    historyView.weekRecyclerView?.scrollToPosition(historyView.days.size / 7 - 1)
                } else {
                    // Scrolls to today's week page; with todayIndex 23 that is page 23/7 = 3.
                    historyView.weekRecyclerView?.scrollToPosition(weekIndex)
                }
                historyView.dayAdapter?.let { dayAdapter ->
                    dayAdapter.selectedPosition = historyView.todayIndex
                    dayAdapter.notifyDataSetChanged()
                }
            }
        }

        binding?.let { binding ->
            // Setup scroll sync
            val scrollSync = ScrollSync()
            scrollSync.entries.add(ScrollSync.Entry(ScrollTarget(binding.historyView, 0.4f, ServiceFactory(10))))
            scrollSync.entries.add(ScrollSync.Entry(ScrollTarget(binding.contentLayout, 0.3f, ProviderFunction(8))))
            binding.scrollView.setOnScrollChangeListener(ScrollListener(scrollSync, 0))
            // Each entry is updated at once and again after its header view is laid out, because
            // the posted runnable runs only after the current layout pass.
            for (entry in scrollSync.entries) {
                val headerView = entry.target.view
                headerView.post(DeferredActionRunnable(entry, 0))
            }
            for (entry in scrollSync.entries) {
                entry.update()
            }

            // Height card
            val saveAction = ads.mediation.CallbackDispatcher(this, 13)
            val infoCallback = LambdaRunner(this, 11)
            val editTask = ActionDispatcher2(this, 7)
            val heightCardBinding = binding.heightCard
            // The binding has to be in place before update() at the end of this block writes to
            // it.
            heightCardViewModel.binding = heightCardBinding

            val arcSeekBar = heightCardBinding.arcSeekBar
            // Under a right-to-left layout the gradient's start and end colours swap, so the arc's
            // visual direction stays the same on both layouts.
            if (isRtlLayout()) {
                arcSeekBar.setProgressColor(
                    Color.parseColor("#07C7F1"),
                    Color.parseColor("#1DE893"),
                    Color.parseColor("#07C7F1")
                )
            } else {
                arcSeekBar.setProgressColor(
                    Color.parseColor("#1DE893"),
                    Color.parseColor("#07C7F1"),
                    Color.parseColor("#1DE893")
                )
            }

            heightCardBinding.arcSeekBar.setOnChangeListener(EmptyArcSeekBarListener())
            heightCardBinding.labelFour.paint.isFakeBoldText = true
            heightCardBinding.labelTwo.paint.isFakeBoldText = true
            heightCardBinding.labelOne.paint.isFakeBoldText = true
            heightCardBinding.labelFive.paint.isFakeBoldText = true
            heightCardBinding.labelThree.paint.isFakeBoldText = true

            heightCardBinding.labelFour.text = StringResources.getString(R.string.measured_text, null)

            val heightUnit = StringResources.getString(R.string.cm_unit_text, null)
            heightCardBinding.unitText.text = heightUnit

            val heightValue = StringResources.getString(R.string.sold_text, null)
            heightCardBinding.heightValueText.text = heightValue

            heightCardBinding.labelThree.text = StringResources.getString(R.string.save_text, null)
            heightCardBinding.labelThree.setOnClickListener(
                DismissActionClickListener(heightCardBinding.labelThree, saveAction)
            )
            heightCardBinding.separatorView.setOnClickListener(
                ActionClickListener(heightCardBinding.separatorView, editTask)
            )
            heightCardBinding.historyView.setOnClickListener(
                CallbackClickListener(heightCardBinding.historyView, infoCallback)
            )

            heightCardViewModel.update()
        }

        lifecycleScope.launch(block = UpdateWaterWaveCoroutine(this))
        updateWaterNumber()

        lifecycleScope.launch(Dispatchers.Main, block = ReportBusCollector(BusType.Common, ReportInputCallback(this, 1)))
        lifecycleScope.launch(Dispatchers.Main, block = RefreshBusCollector(BusType.Common, BindingAction(this, 9)))

        // The !! here and below throws if the view binding is gone by this point.
        TextViewDrawableExt.mirrorEndDrawable(binding!!.labelThree)
        // Ads setup
        adManagerLazy.value.observeLayout(binding!!.frameContainer) { ActionDispatcher(this, 11).invoke() }
        // Loads with autoLoad false, unlike a forced reload that passes true.
        showBannerAd(false)
    }

    fun showBannerAd(forceLoad: Boolean) {
        // Returns without showing anything when there is no host activity or no ad container, and
        // shows nothing unless placement 1702 is configured and the native cooldown has passed.
        if (getHostActivity() == null) return
        val container = binding?.frameContainer ?: return

        if (AdUnitConfig.hasValidUnit(1702) &&
            AdShowManager.getInstance().isNativeCooldownOver()
        ) {
            AdShowManager.showNative(
                adShowManager = AdShowManager.getInstance(),
                placementID = 1702,
                container = container,
                activity = requireActivity(),
                style = AdStyle.STYLE_REPORT,
                autoLoad = forceLoad
            )
        }
    }

    fun loadWeightHistory(month: Int, forceLoad: Boolean) {
        // Only passes month and forceLoad on to a coroutine on the main dispatcher, so the reload
        // runs after the current call returns.
        lifecycleScope.launch(Dispatchers.Main, block = RefreshLogChartDataLambda(month, this, forceLoad))
    }

    fun showDatePicker() {
        val picker = DatePickerSheet(requireActivity())
        val title = resources.getString(R.string.app_name)
        val confirmText = resources.getString(R.string.preview_for_you)
        val pickerDialog = picker.dialog
        // The title and confirm texts are set only when the sheet has built its dialog, and the !!
        // lookups throw if either view is absent from it.
        if (pickerDialog != null) {
            val titleView = pickerDialog.findViewById<TextView>(2131364024)!!
            picker.titleView = titleView
            titleView.text = title
            pickerDialog.findViewById<TextView>(2131363692)!!.text = confirmText
        }
        datePickerDialog = picker

        picker.titleView.setBoldText(true)
        // Fires once per pick and logs the current pending entry. It is set before the wheels are
        // seeded and the dialog shown.
        datePickerDialog!!.pendingListener = object : SelectionCallback {
            override fun onCancelled() {}

            override fun onSelected(year: Int, month: Int, day: Int, displayText: String) {
                // With no pending entry, nothing is filled and the coroutine below returns right
                // after logging the event.
                pendingWeightInfo?.apply {
                    this.day = day
                    this.year = year
                    this.month = month
                    weight = currentWeight
                    unitIndex = unitType
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    EventLogger.logBehavior("report_weightcard_logsuccess", null)
                    val weightInfo = pendingWeightInfo ?: return@launch
                    val db = UserWeightDb.getInstance()
                    // Packs a date as year*10000 + month*100 + day, for example month 3 and day 5
                    // give …0305. Month and day both stay below 100, so comparing these integers
                    // compares dates.
                    val targetTimestamp = weightInfo.year * 10000 + weightInfo.month * 100 + weightInfo.day

                    // Find closest existing entry before selected date
                    val existingEntries = withContext(Dispatchers.IO) { db.getWeightDao().getAllWeights() }
                    // Of the strictly earlier entries, the smallest gap is the latest one before
                    // the chosen date. An entry on the same day is never picked, and a null list
                    // gives null.
                    val closestEntry = existingEntries
                        ?.filter { entry ->
                            (entry.year * 10000 + entry.month * 100 + entry.day) < targetTimestamp
                        }
                        ?.minByOrNull { entry ->
                            targetTimestamp - (entry.year * 10000 + entry.month * 100 + entry.day)
                        }

                    // Saved only after the existing entries are read, so the new entry can never
                    // become its own comparison point.
                    db.saveLogInfo(weightInfo)
                    // With no earlier entry, the dialog gets a null change and an empty unit
                    // label.
                    var weightChange: Double? = null
                    var unitText = ""
                    if (closestEntry != null) {
                        if (unitType == 1) {
                            // tempWeight is read only after convertWeight, with the flag chosen by
                            // unitType, so the subtraction uses the converted figure.
                            closestEntry.convertWeight(false)
                            weightChange = currentWeight - closestEntry.tempWeight
                            unitText = StringResources.getString(R.string.not_set_text, null)
                        } else {
                            closestEntry.convertWeight(true)
                            weightChange = currentWeight - closestEntry.tempWeight
                            unitText = StringResources.getString(R.string.avg_exercise_time, null)
                        }
                    }
                    AdShowManager.showInterstitial(
                        adShowManager = AdShowManager.getInstance(),
                        placementID = 1706,
                        activity = requireActivity(),
                        callback = object : AdLifecycleListener {
                            override fun onAdShown() {}
                            // The success dialog opens when the ad closes and again on reset, and
                            // both carry the change and label worked out above. onAdShown does
                            // nothing.
                            override fun onAdClosed() {
                                ReportSaveSuccessDialog.Launcher.show(
                                    requireActivity().supportFragmentManager,
                                    { ServiceFactory2(this@ReportHomeFragment).invoke() },
                                    weightChange,
                                    unitText
                                )
                            }
                            override fun onAdReset() {
                                ReportSaveSuccessDialog.Launcher.show(
                                    requireActivity().supportFragmentManager,
                                    { LazyProvider(this@ReportHomeFragment).invoke() },
                                    weightChange,
                                    unitText
                                )
                            }
                        }
                    )
                    // Runs as soon as the interstitial is requested, not after it closes, so the
                    // history can refresh behind the ad.
                    loadWeightHistory(selectedMonth, true)
                }
            }
        }

        // Set initial picker values
        val now = calendar
        // Calendar fields 1 and 2 are YEAR and MONTH; the month wheel is zero-based too.
        val currentYear = now[1]
        val currentMonth = now[2]
        // Both wheels start at the fragment's creation year and month, not the current date.
        datePickerDialog!!.yearPicker?.value = currentYear
        datePickerDialog!!.monthPicker?.value = currentMonth
        // Throws if the sheet has no dialog.
        datePickerDialog!!.dialog!!.show()
    }

    fun showWeightDialog() {
        pendingWeightInfo = EntityWeightDayInfo()
        // Returns after resetting the pending entry, so a later date pick with no user still saves
        // an empty entry.
        val user = userInfo ?: return

        val dialog = WeightPickerSheet(requireContext())
        dialog.setTitle(StringResources.getString(R.string.save_weight_title, null))
        dialog.setConfirmText(StringResources.getString(R.string.done, null))
        dialog.bindWeight(user, false)
        // The confirm callback gets this fragment, with a mode flag of 0.
        dialog.setOnConfirm(ReportInputCallback(this, 0))
        weightDialog = dialog

        val sheetDialog = dialog.dialog
        sheetDialog?.show()
    }

    fun updateTodayWeight() {
        // The flag is cleared at once, so the profile weight is logged only once per profile
        // visit.
        if (UserInfoPrefs.fromProfilePage) {
            UserInfoPrefs.fromProfilePage = false

            val calendar = Calendar.getInstance()
            val todayMonth = calendar.get(Calendar.MONTH)
            val todayDay = calendar.get(Calendar.DAY_OF_MONTH)
            val todayYear = calendar.get(Calendar.YEAR)

            // Month comes from Calendar.MONTH and so is zero-based, the same as the entries saved
            // through the date picker.
            val weightInfo = EntityWeightDayInfo().apply {
                this.day = todayDay
                this.year = todayYear
                this.month = todayMonth
            }
            weightInfo.unitIndex = UserInfoPrefs.tempWeightUnitIndex
            // The stored value is truncated to an integer and then scaled by 0.1; for example
            // 655.9 becomes 655 and then 65.5.
            val temp = UserInfoPrefs.tempWeight.toInt() * 0.1
            weightInfo.weight = temp

            // Saved and reloaded inside one coroutine, so the reload starts only after saveLogInfo
            // returns.
            lifecycleScope.launch {
                val db = UserWeightDb.getInstance()
                db.saveLogInfo(weightInfo)
                loadWeightHistory(selectedMonth, false)
            }
        }
        // The card shows the user on every call, not only after a visit to the profile page.
        heightCardViewModel.userInfo = userInfo
        heightCardViewModel.update()
    }

    fun updateWaterNumber() {
        binding?.let { viewBinding ->
            lifecycleScope.launch(
                block = UpdateWaterNumberCoroutine(binding = viewBinding, fragment = this@ReportHomeFragment)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Ads are re-enabled 500 ms after each resume, provided the fragment's lifecycle scope is
        // still active.
        lifecycleScope.launch {
            delay(500L)
            if (!AdUtils.enabled) {
                AdUtils.enabled = true
            }
        }
        historyData?.let { historyView ->
            if (historyView.selectHistoryTs < 1L) {
                historyView.selectHistoryTs = System.currentTimeMillis()
            }
            historyView.loadTaskDataByTime(historyView.selectHistoryTs)
        }

        // The flag is cleared as soon as the reset is launched, before the coroutine runs, so a
        // second resume in the meantime does not start another reset.
        if (UserInfoPrefs.needResetUserData) {
            lifecycleScope.launch(Dispatchers.Main, block = ResetUserDataCoroutine(this@ReportHomeFragment))
            UserInfoPrefs.needResetUserData = false
        }

        // Runs the same reset as above and then reloads the history. The flag is cleared whether
        // or not launching threw.
        if (UserInfoPrefs.hasChangedTargetWeight) {
            try {
                lifecycleScope.launch(Dispatchers.Main, block = ResetUserDataCoroutine(this@ReportHomeFragment))
                loadWeightHistory(selectedMonth, false)
            } catch (e: Exception) {
                println()
            }
            UserInfoPrefs.hasChangedTargetWeight = false
        }

        // The water wave and count refresh on every resume, just as they do in initView.
        lifecycleScope.launch(block = UpdateWaterWaveCoroutine(this@ReportHomeFragment))
        updateWaterNumber()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The runnable is queued on the view, so it runs on the UI thread after the work already
        // posted there.
        view.post(e0_2(this, 16))
    }
}
