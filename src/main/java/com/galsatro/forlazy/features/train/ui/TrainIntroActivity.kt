package com.galsatro.forlazy.features.train.ui

import adcallback.SilentAdCallback
import adlistener.AdDisplayListener
import app.ads.AdStyle as NativeAdStyle
import analytics.EventLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import business.AdListenerRegistry
import business.BusinessReporter
import com.blankj.utilcode.util.ToastUtils
import com.galsatro.forlazy.base.common.PageIntentHelper
import com.galsatro.forlazy.base.extention.SystemBarExt
import com.galsatro.forlazy.base.extention.ViewExt
import com.galsatro.forlazy.base.extention.showSafely
import com.galsatro.forlazy.base.tooler.ImageLoader
import com.galsatro.forlazy.base.tooler.IntPreference
import com.galsatro.forlazy.base.tooler.KvStore
import com.galsatro.forlazy.base.tooler.StringPreference
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.controller.ActionVideoCache
import com.galsatro.forlazy.features.train.controller.CourseBadgeController
import com.galsatro.forlazy.features.train.controller.DaySwitchListener
import com.galsatro.forlazy.features.train.controller.ScaleAnimationController
import com.galsatro.forlazy.features.train.controller.TrainRecordLoader
import com.galsatro.forlazy.features.train.databinding.TrainActivityIntroBinding
import com.galsatro.forlazy.features.train.dialog.TrainDayIntroDialog
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.repository.TrainDayRepository
import com.galsatro.forlazy.features.train.repository.TrainPlanRepository
import com.galsatro.forlazy.features.train.viewmodel.RecentPlanHolder
import com.galsatro.forlazy.framework.ext.MainThreadExt
import com.galsatro.forlazy.framework.ext.PageVisibleObserver
import com.galsatro.forlazy.framework.ext.observeBusEvent
import com.galsatro.forlazy.myads.event.RevenueEventTracker
import com.galsatro.forlazy.myads.mgr.AdContainerLoader
import com.galsatro.forlazy.myads.mgr.AdIntervalManager
import com.galsatro.forlazy.myads.mgr.AdPlacementConfig
import com.galsatro.forlazy.myads.mgr.AdPreloader
import com.galsatro.forlazy.myads.mgr.NativeAdManager
import dto.TrainDto
import helper.FormatUtil
import helper.LanguageUtil
import helper.ViewSize
import item.EquipItem
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listadapter.SimpleListAdapter
import train.adapter.ExerciseNameProvider
import train.adapter.ExerciseProvider
import trainadapter.EquipmentProvider
import revenue.RevenueMilestoneReporter
import span.SpanUtil
import utils.JsonUtil
import utils.RefreshState
import utils.TextUtil

class TrainIntroActivity : HiltHomeViewBindingActivity<TrainActivityIntroBinding>() {

    var enterEventSent = false

    var isFirstLoad = false

    lateinit var equipAdapter: EquipmentProvider
    lateinit var actionAdapter: ExerciseProvider
    lateinit var singleUnlockAdapter: ExerciseNameProvider

    var loadState = LoadState.LOADING

    var isAdShowing = false

    val pageName: String = "TrainIntroActivity"

    val scaleAnimController = ScaleAnimationController()

    var initialized = false

    val adContainerLoader by lazy { AdContainerLoader() }

    var trainPreviewQuitToast: String? by StringPreference("train_preview_quit_toast", null)

    var trainQuitDialogEventReceiveCount: Int by IntPreference("train_quit_dialog_event_receive_count", 0)

    var showMyAdToTrainQuit = false

    val adListener: AdDisplayListener = object : AdDisplayListener {
        override fun onAdShow() {}

        // Closing the ad clears the flag that loadNativeAd set.
        override fun onAdClose() {
            showMyAdToTrainQuit = false
        }
    }

    suspend fun ensureDownloaded(onReady: () -> Unit) {
        // A negative actionIndex is clamped to 0. When the action has no video, the empty url
        // shows a toast and onReady never runs.
        val url = dayModel().actions[maxOf(0, dayModel().actionIndex)].videos.firstOrNull()?.videoUrl() ?: ""
        if (url.isEmpty()) {
            ToastUtils.b(R.string.app_loading_failed_title)
            return
        }

        // While the download runs, start is swapped for the downloading layout. The download
        // callback swaps them back before onReady runs.
        if (!ActionVideoCache.isCached(this, url)) {
            binding.btnStart.visibility = View.GONE
            binding.layoutDownloading.visibility = View.VISIBLE
            // swallow clicks while the video is downloading
            binding.layoutDownloading.setOnClickListener { }

            ActionVideoCache.download(this, url) {
                binding.layoutDownloading.visibility = View.GONE
                binding.btnStart.visibility = View.VISIBLE
                onReady.invoke()
            }
        } else {
            onReady.invoke()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // isTrackEnterPoint defaults to true and is set false only by jumpToDay, so switching days
        // does not report entry again. When the day dialog opens on start, workoutlist_enter is
        // not sent here.
        if (intent.getBooleanExtra("isTrackEnterPoint", true)) {
            if (!intent.getBooleanExtra("openDayDialogOnStart", false)) {
                EventLogger.log("workoutlist_enter", null)
                enterEventSent = true
            }
            BusinessReporter.prepare()
            BusinessReporter.Business.BusinessNo2.onBusiness()
        }
        if (!isMultipleTrain()) {
            EventLogger.log("workoutlist_oneday_enter", planModel().id.toString())
            BusinessReporter.Business.BusinessNo3.onBusiness()
            RevenueEventTracker.logDaily("ondaycourse_ready_24h")
        }
        RevenueEventTracker.logDaily("dailypage_enter_24h")

        val ivReplace = binding.ivCover
        SystemBarExt.fitStatusBar(binding.topBar)
        ViewSize.setHeightDp(
            260,
            ivReplace
        )

        // A mapped resource of 0 counts as missing, and the cover then loads from coverUrl.
        TrainPlanRepository.coverResMap[planModel().id]?.takeUnless { it == 0 }?.let {
            ivReplace.setImageResource(it)
        } ?: run {
            ImageLoader.load(
                ivReplace,
                planModel().coverUrl,
            )
        }

        binding.tvPlanName.text = planModel().localizedName()
        binding.tvTitle.text = planModel().localizedName()
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvPlanName.paint.isFakeBoldText = true
        binding.tvPlanSummary.text = planModel().localizedSummary()

        val planDesc = planModel().run {
            val descMap = descI18n
            // This falls back to desc when there is no map or no entry for the current language.
            descMap?.let { it[LanguageUtil.currentLanguage()] } ?: desc
        }
        binding.tvPlanDesc.text = planDesc
        binding.tvPrepareTitle.paint.isFakeBoldText = true

        val planSubWhatToPrepare = planModel().run {
            prepareI18n?.let { it[LanguageUtil.currentLanguage()] } ?: prepare
        }
        binding.tvPrepareDesc.text = planSubWhatToPrepare

        val layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvEquip.layoutManager = layoutManager
        binding.rvEquip.adapter = equipAdapter

        binding.tvDay.isVisible = isMultipleTrain()
        binding.tvDay.paint.isFakeBoldText = true

        // Days are shown 1-based, so dayIndex 0 displays as "1" and that number is highlighted.
        val day = TextUtil.getString(R.string.day, (dayIndex() + 1).toString())
        val chars = (dayIndex() + 1).toString()

        binding.tvDay.text = SpanUtil.highlight(getColor(R.color.color_c0c0c3), day, chars)
        binding.tvDayNum.paint.isFakeBoldText = true
        binding.tvDayNum.text = (dayIndex() + 1).toString()

        val daySwitchListener = DaySwitchListener(
            { jumpToDay(this, dayIndex() - 1) },
            { jumpToDay(this, dayIndex() + 1) },
            { showDayDialog() }
        )
        binding.daySwitcher.setCallback(daySwitchListener)

        binding.layoutUnlock.btnUnlock.setOnClickListener { }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivFavorite.setOnClickListener { }

        // The day dialog opens by itself only on first creation of a tracked entry. Both a
        // configuration restore (non-null state) and a jumpToDay recreate (tracking flag false)
        // skip it. post defers the dialog until the root view has been laid out.
        if (isMultipleTrain() && intent.getBooleanExtra(
                "openDayDialogOnStart", false
            ) && intent.getBooleanExtra("isTrackEnterPoint", true) && savedInstanceState == null
        ) {
            binding.rootLayout.post {
                showDayDialog()
            }
        }

        binding.btnTip.setOnClickListener { }

        val actionLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        binding.rvActions.layoutManager = actionLayoutManager

        binding.tvStart.paint.isFakeBoldText = true
        binding.btnStart.setOnClickListener {
            lifecycleScope.launch {
                ensureDownloaded {
                    trackRevenueMilestones(this@TrainIntroActivity)
                }
            }
        }

        binding.tvUnlockCourse.paint.isFakeBoldText = true
        binding.tvUnlockCourse.setOnClickListener { }

        binding.tvContinue.paint.isFakeBoldText = true
        binding.btnContinue.setOnClickListener {
            lifecycleScope.launch {
                ensureDownloaded {
                    trackRevenueMilestones(this@TrainIntroActivity)
                }
            }
        }

        binding.tvLockedTip.paint.isFakeBoldText = true
        binding.layoutLocked.setOnClickListener { }

        val busScope = com.common.android.flowbus.bus.h_2.Common
        lifecycleScope.launch(Dispatchers.Main) {
            observeBusEvent(busScope) { loadData() }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            observeBusEvent(busScope) { updateBtnStatus() }
        }
        // The listener is removed again in onDestroy.
        AdListenerRegistry.instance.listeners.add(adListener)

        // Past the top bar's height the scrolled style is applied. Nothing here restores the
        // unscrolled style.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > binding.topBar.height) {
                applyScrolledStyle()
            }
        })
        // The native ad appears only on multi-day plans with placement 1215 enabled. Otherwise its
        // layout is hidden.
        if (isMultipleTrain()) {
            if (AdPlacementConfig.isEnabled(1215)) {
                loadNativeAd(false)
            } else {
                binding.layoutNativeAd.isVisible = false
            }
        } else {
            binding.layoutNativeAd.isVisible = false
        }

        PageVisibleObserver().observe(context) {
            loadData()
        }

        adContainerLoader.load(binding.adContainer) {
            binding.adContainer.visibility = View.GONE
        }

        // This must come before loadData, because loadData ignores every state except LOADING.
        updateState(LoadState.LOADING)
        loadData()
        if (AdPlacementConfig.isEnabled(1217) || AdPlacementConfig.isEnabled(1219)) {
            AdPreloader.instance.load(true, SilentAdCallback())
        }
    }

    fun dayIndex(): Int = intent.getIntExtra("dayIndex", 0)

    fun dayModel(): TrainDayModel {
        // dayIndex() must lie within the plan's days, or this throws. The prev/next callbacks pass
        // dayIndex() ± 1 without any bound check.
        return planModel().days[dayIndex()]
    }

    fun planModel(): TrainPlanModel {
        return if (isMultipleTrain()) {
            // planIndex indexes the list held by RecentPlanHolder at the moment of each call.
            RecentPlanHolder.getPlans()[intent.getIntExtra("planIndex", 0)]
        } else {
            // A single plan is parsed from "trainJson" once and kept in the companion's
            // currentPlan until onDestroy clears it. A null parse result throws at the !!.
            currentPlan ?: JsonUtil.fromJson(
                intent.getStringExtra("trainJson") ?: "", TrainDto.Plan::class.java
            ).let { TrainPlanRepository.toPlanModel(it!!) }.also { currentPlan = it }
        }
    }

    // the first day in progress, else the last finished day, else the last day
    fun progressDayIndex(): Int {
        // With no days the result is -1, so updateBtnStatus treats every day as locked. For
        // example, statuses [2,2,1,0] give 2, [2,2,0] give 1, and [0,0] give 1 (the last index).
        if (planModel().days.isEmpty()) {
            return -1
        }

        val idxProgress = planModel().days.indexOfFirst { it.status == 1 }
        if (idxProgress != -1) {
            return idxProgress
        }

        return if (planModel().days.any { it.status == 2 }) {
            planModel().days.indexOfLast { it.status == 2 }
        } else {
            planModel().days.lastIndex
        }
    }

    fun isMultipleTrain(): Boolean {
        return intent.getBooleanExtra("isMultipleTrain", false)
    }

    fun isUnlocked(): Boolean {
        // Multi-day plans are always unlocked. A single plan counts as unlocked only when its id
        // is stored as true under "train_single_course_lock".
        return isMultipleTrain() || getSharedPreferences("train_single_course_lock", MODE_PRIVATE)
            .getBoolean(planModel().id, false)
    }

    /**
     * Work runs only while the state is LOADING, so once updateState has set SUCCESS or
     * NETWORK_ERROR, later calls from resume, page visibility or bus events do nothing. Any
     * exception from saving lands in the handler and switches the page to NETWORK_ERROR.
     */
    fun loadData() {
        if (isMultipleTrain()) {
            if (loadState == LoadState.LOADING) {
                lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
                    updateState(LoadState.NETWORK_ERROR)
                }) {
                    saveTrainProgress(this@TrainIntroActivity)
                }
            }
        } else if (loadState == LoadState.LOADING) {
            lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->
                updateState(LoadState.NETWORK_ERROR)
            }) {
                saveTrainProgress(this@TrainIntroActivity)
            }
        }
    }

    fun applyScrolledStyle() {
        SystemBarExt.setLightStatusBar(this, false)
        SystemBarExt.setStatusBarColor(this, 0)
        val white = getColor(R.color.common_white)
        binding.topBar.setBackgroundColor(white)

        binding.ivBack.setImageResource(R.drawable.ic_back)
        binding.tvTitle.setTextColor(getColor(R.color.common_white))
        binding.ivFavorite.setImageResource(R.drawable.ic_workout_fav)

        binding.tvDayNum.setTextColor(getColor(R.color.day_num_color_normal))
        binding.ivTip.setImageResource(R.drawable.ic_tip)

        binding.ivBack.setBackgroundResource(R.drawable.shape_round_rect_white_alpha10)
        binding.layoutDay.setBackgroundResource(R.drawable.shape_round_rect_white_alpha10)
        binding.btnTip.setBackgroundResource(R.drawable.shape_round_rect_white_alpha10)
        binding.topBarShadow.visibility = View.VISIBLE
    }

    fun showExitConfirm(
        backPress: (() -> Unit)? = null,
        finishActivity: Boolean,
        onlyQuit: Boolean = false
    ) {
        com.blankj.utilcode.util.ToastUtils.cancel()

        lifecycleScope.launch {
            backPress?.invoke()
            // The activity finishes only after backPress has run.
            if (finishActivity) {
                finish()
            }
        }
    }

    fun confirmQuit() {
        lifecycleScope.launch {
            showExitConfirm(finishActivity = true)
        }
    }

    fun loadNativeAd(showMyAd: Boolean) {
        // The ad is shown only if one is already loaded. Nothing is requested here.
        if (NativeAdManager.getInstance().isReady()) {
            showMyAdToTrainQuit = showMyAd
            NativeAdManager.getInstance().show(
                1215, binding.adContainer, this, NativeAdStyle.STYLE_REPORT, showMyAd
            )
        }
    }

    /**
     * NETWORK_ERROR leaves the day layout, day-list button and start button as they were.
     */
    fun updateState(state: LoadState) {
        loadState = state
        val courseLayout = binding.layoutCourse
        val dayListButton = binding.btnTip
        val dayLayout = binding.layoutDay
        val errorView = binding.errorView
        val contentLayout = binding.contentLayout
        val loadingView = binding.loadingView
        when (loadState) {
            LoadState.LOADING -> {
                loadingView.visibility = View.VISIBLE
                contentLayout.visibility = View.GONE
                errorView.visibility = View.GONE
                dayLayout.visibility = View.GONE
                dayListButton.visibility = View.GONE
                binding.btnStart.visibility = View.GONE
                courseLayout.visibility = View.GONE
            }
            LoadState.NETWORK_ERROR -> {
                loadingView.visibility = View.GONE
                contentLayout.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                courseLayout.visibility = View.GONE
            }
            LoadState.SUCCESS -> {
                loadingView.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
                errorView.visibility = View.GONE
                dayLayout.visibility = if (isMultipleTrain()) View.VISIBLE else View.GONE
                dayListButton.visibility = if (isMultipleTrain()) View.VISIBLE else View.GONE
                updateActionList()
                updateBtnStatus()

                // The list starts with a fixed header item using id -1. Equipment from all actions
                // follows, sorted by id. distinctBy keeps the first item per id, so ids [5,3,5]
                // become [-1,3,5]. With no equipment, the single 10009 item fills in.
                val list = ArrayList<EquipItem>()
                list.add(EquipItem().apply {
                    id = -1
                    icon = 2131231777
                    name = dayModel().localizedName() + " " + TextUtil.getString(2131952740, null)
                    desc = TextUtil.getString(2131952030, null)
                })
                val equipments = dayModel().actions.flatMap { it.equipments }
                val actions = equipments.map { equipment ->
                    EquipItem().also {
                        it.id = equipment.equipId()
                        it.icon = equipment.iconRes()
                        it.name = equipment.localizedName()
                    }
                }
                val sortedActions = ArrayList(actions)
                sortedActions.sortWith(compareBy { it.id })
                if (sortedActions.isEmpty()) {
                    sortedActions.add(EquipItem().apply {
                        id = 10009
                        icon = 2131231787
                        name = TextUtil.getString(2131951989, null)
                    })
                }
                list.addAll(sortedActions)
                equipAdapter.submitList(ArrayList(list.distinctBy { it.id }))

                // The count view is pinned to the parent's end on multi-day plans and to its start
                // on single plans. The opposite side is cleared first so the two constraints never
                // both apply.
                val constraintSet = ConstraintSet()
                constraintSet.clone(contentLayout)
                val countView = binding.tvActionCount
                if (isMultipleTrain()) {
                    constraintSet.clear(countView.id, ConstraintSet.START)
                    constraintSet.connect(countView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                } else {
                    constraintSet.clear(countView.id, ConstraintSet.END)
                    constraintSet.connect(countView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                }
                constraintSet.applyTo(contentLayout)
                contentLayout.setConstraintSet(null)
                contentLayout.requestLayout()

                binding.tvActionCount.text = "${dayModel().actions.size} ${getString(2131952738)}"
                binding.tvDuration.text = FormatUtil.formatDuration(dayModel().totalDuration())

                // The course layout appears only for single plans whose course is available.
                val course = planModel().course
                courseLayout.visibility =
                    if (!isMultipleTrain() && course != null && course.isAvailable()) View.VISIBLE else View.GONE
                CourseBadgeController(context).bind(binding.courseInfo, planModel().course)
            }
        }
    }

    fun showDayDialog() {
        if (!isMultipleTrain()) {
            return
        }
        // The dialog reads its selected day and callbacks from static fields, so these are set
        // before it is created. A new dialog is shown only when no fragment with its class-name
        // tag exists.
        TrainDayIntroDialog.defaultDayIndex = dayIndex()
        EventLogger.log("workoutlist_calendar_show", null)
        val planIndex = intent.getIntExtra("planIndex", 0)
        val fragmentManager = supportFragmentManager
        val onDaySelected = { targetDay: Int -> jumpToDay(this, targetDay) }
        val onDismiss = { updateBtnStatus() }
        if (fragmentManager.findFragmentByTag(TrainDayIntroDialog::class.java.simpleName) == null) {
            TrainDayIntroDialog.onDaySelected = onDaySelected
            TrainDayIntroDialog.onDismissCallback = onDismiss
            val dialog = TrainDayIntroDialog()
            val arguments = Bundle()
            arguments.putInt("planIndex", planIndex)
            dialog.arguments = arguments
            dialog.showSafely(fragmentManager)
        }
    }

    fun updateActionList() {
        val adapter: SimpleListAdapter
        if (isUnlocked()) {
            adapter = actionAdapter.apply {
                onItemClick = {
                    lifecycleScope.launch {
                        ensureDownloaded {
                            trackRevenueMilestones(this@TrainIntroActivity)
                        }
                    }
                }
            }
        } else {
            adapter = singleUnlockAdapter
        }
        binding.rvActions.apply {
            // Setting the adapter to null first forces a full rebind even when the same adapter is
            // reassigned. The old decoration is removed so repeated calls don't stack dividers.
            this.adapter = null
            this.adapter = adapter
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            ViewExt.addDivider(
                this,
                getColor(R.color.common_line), 1, ViewExt.dp(116), 0
            )
        }
        adapter.submitList(dayModel().actions)
    }

    fun updateBtnStatus() {
        // On multi-day plans, any day after the progress day stays locked. For example, with
        // progress day 2, dayIndex 3 shows the locked layout and hides start.
        if (isMultipleTrain() && dayIndex() > progressDayIndex()) {
            binding.btnStart.isVisible = false
            binding.layoutLocked.isVisible = true
            return
        }
        if (isUnlocked()) {
            val normalUI: () -> Unit = {
                binding.layoutContinue.isVisible = false
                binding.btnStart.isVisible = true
                scaleAnimController.startScale(this@TrainIntroActivity, binding.btnStart, pageName)
            }
            // A day with status 1 that has a recorded recent action shows continue with its
            // progress. Otherwise, or with no record, the plain start button shows.
            if (dayModel().status == 1) {
                lifecycleScope.launch {
                    val last = TrainRecordLoader.loadRecentAction(dayModel().dayId())
                    if (last != null) {
                        binding.btnStart.isVisible = false
                        binding.layoutContinue.isVisible = true
                        binding.tvContinueProgress.text = TextUtil.getString(
                            R.string.train_intro_day_recommend,
                            FormatUtil.formatProgress(last.actionIndex, dayModel().actions.size)
                        )
                        scaleAnimController.startScale(this@TrainIntroActivity, binding.btnContinue, pageName)
                    } else {
                        normalUI.invoke()
                    }
                }
            } else {
                normalUI.invoke()
            }
        } else {
            // On a locked single plan, start is visible only if the day has actions.
            binding.btnStart.isVisible = dayModel().actions.isNotEmpty()
            binding.tvStart.text = getString(R.string.train_venue_button_start)
            binding.tvStart.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_warmup, 0, 0, 0
            )
            scaleAnimController.startScale(this@TrainIntroActivity, binding.btnStart, pageName)
        }
    }

    override fun onBackPressed() {
        if (isMultipleTrain()) {
            // Multi-day plans go through confirmQuit instead of the default back handling.
            confirmQuit()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            ActionVideoCache.prepare(this@TrainIntroActivity)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdListenerRegistry.instance.listeners.remove(adListener)

        // onDestroy also runs when jumpToDay recreates the page, so this callback fires on every
        // day switch too.
        exitCallback?.invoke()
        // runCatching keeps teardown going if binding access throws here.
        runCatching {
            binding.rvActions.adapter = null
            currentPlan = null
        }
    }

    override fun onResume() {
        super.onResume()
        // once per day, re-enable the scale animation of this page
        val sharedPreferences = getSharedPreferences("fam_scale_animation_prefs", MODE_PRIVATE)
        val dateKey = "${pageName}_last_reset_time"
        // Defaulting to today means a first run sets nothing. Only a stored date from an earlier
        // day re-enables the animation flag.
        val lastResetDate = sharedPreferences.getString(dateKey, LocalDate.now().toString())
        val editor = sharedPreferences.edit()
        if (lastResetDate != LocalDate.now().toString()) {
            editor.putBoolean(pageName, true)
        }
        // Today's date is written on every resume, so the reset happens at most once per day.
        editor.putString(dateKey, LocalDate.now().toString()).apply()
        runCatching {
            if (RefreshState.needsRefresh()) {
                updateBtnStatus()
            }
            // loadData is posted so it runs after this resume pass.
            MainThreadExt.post { loadData() }
        }
    }

    enum class LoadState {
        LOADING,
        NETWORK_ERROR,
        SUCCESS
    }

    companion object {
        var currentPlan: TrainPlanModel? = null
        var exitCallback: (() -> Unit)? = null
        val defaultDuration = 1L

        @JvmStatic
        fun start(
            activity: Activity,
            planIndex: Int,
            dayIndex: Int,
            openDayDialog: Boolean,
        ) {
            activity.startActivity(Intent(activity, TrainIntroActivity::class.java).apply {
                putExtra("planIndex", planIndex)
                putExtra("dayIndex", dayIndex)
                putExtra("isMultipleTrain", true)
                if (openDayDialog) {
                    putExtra("openDayDialogOnStart", true)
                }
            })
        }

        /**
         * The new day index and the cleared tracking flag are written into this activity's own
         * intent, and recreate() rebuilds the page from that same intent. Because of this, the
         * rebuilt page skips the enter events and does not reopen the day dialog.
         */
        fun jumpToDay(activity: TrainIntroActivity, targetDay: Int) {
            activity.intent.putExtra("dayIndex", targetDay)
            activity.intent.putExtra("isTrackEnterPoint", false)
            PageIntentHelper.update(activity.intent)
            AdIntervalManager.getInstance().lastShowTime = System.currentTimeMillis()
            activity.recreate()
        }

        suspend fun saveTrainProgress(activity: TrainIntroActivity) {
            val day = activity.planModel().days[activity.dayIndex()]
            val plan = activity.planModel()
            val language = LanguageUtil.currentLanguage()
            // Multi-day plans always pass defaultDuration (1). Single plans pass the course's
            // courseId(), or 1 when there is no course.
            val duration =
                if (activity.isMultipleTrain()) defaultDuration else activity.planModel().course?.courseId() ?: defaultDuration
            TrainDayRepository.save(
                day, plan, language, duration
            )
            // SUCCESS is set only after the save completes. A thrown save skips it and the
            // coroutine handler sets NETWORK_ERROR.
            activity.updateState(LoadState.SUCCESS)
        }

        fun trackRevenueMilestones(activity: TrainIntroActivity) {
            val milestones = RevenueMilestoneReporter()
            // The stored revenue is a string defaulting to "0.0", and a non-numeric value throws
            // here. The thresholds add up, so 0.17 reports both the 0100 and 0150 milestones.
            val todayRevenue = KvStore.instance.getString(RevenueEventTracker.revenueKey, "0.0").toDouble()
            RevenueEventTracker.dailyRevenue.set(todayRevenue)
            val curr = RevenueEventTracker.dailyRevenue.get()
            if (curr >= 0.1) {
                milestones.report("start_exercise_0100_24revenue")
            }
            if (curr >= 0.15) {
                milestones.report("start_exercise_0150_24revenue")
            }
            if (curr >= 0.2) {
                milestones.report("start_exercise_0200_24revenue")
            }
        }
    }
}
