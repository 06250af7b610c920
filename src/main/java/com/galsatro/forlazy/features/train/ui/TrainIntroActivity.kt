/*
 * Shows the intro page for one workout day. The day comes either from a multi-day plan, picked by
 * index from TrainPlanSync, or from a single plan passed in as JSON. initView fills the header and
 * wires the buttons and bus observers, then sets LOADING and calls loadData. loadData runs
 * saveTrainProgress in a coroutine, which ends in SUCCESS, or in NETWORK_ERROR if it throws; only
 * the SUCCESS state fills the equipment list, the action list and the buttons. Moving to another
 * day rewrites the intent extras and recreates the activity. Start and continue first pass through
 * ensureDownloaded, then hand the plan to the action page through TrainState.
 */
package com.galsatro.forlazy.features.train.ui

import com.galsatro.forlazy.myads.event.AdLifecycleListener as AdDisplayListener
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
import analytics.report.EventReporter
import com.common.android.flowbus.bus.BusType
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.base.tooler.IntPref as IntPreference
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.base.tooler.StringPref as StringPreference
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.controller.CourseBadgeController
import com.galsatro.forlazy.features.train.controller.MediaCache
import com.galsatro.forlazy.features.train.controller.Mp4AssetCopyJob
import com.galsatro.forlazy.features.train.controller.RecentActionController
import com.galsatro.forlazy.features.train.controller.ScaleAnimationHelper as ScaleAnimationController
import com.galsatro.forlazy.features.train.controller.TrainPlanState
import com.galsatro.forlazy.features.train.controller.TrainState
import com.galsatro.forlazy.features.train.databinding.TrainActivityIntroBinding
import com.galsatro.forlazy.features.train.dialog.TrainDayIntroDialog
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.repository.TrainPlanMapper
import com.galsatro.forlazy.features.train.repository.TrainRepository
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import com.galsatro.forlazy.myads.event.AdEventTracker
import com.galsatro.forlazy.myads.mgr.AdConfig as AdPlacementConfig
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import app.ui.util.UrlUtils
import workout.plan.PlanList
import item.EquipItem
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listadapter.SimpleListAdapter
import train.adapter.ExerciseNameProvider
import train.adapter.ExerciseProvider
import trainadapter.EquipmentProvider
import json.JsonConverter
import com.blankj.utilcode.util.StringUtils as TextUtil

/**
 * All plan and day lookups go through intent extras ("planIndex", "dayIndex", "isMultipleTrain"),
 * so each getter re-reads the intent rather than caching the selection.
 */
class TrainIntroActivity : HiltHomeViewBindingActivity<TrainActivityIntroBinding>() {

    /**
     * Set only when initView logs the "workoutlist_enter" event for this instance.
     */
    var enterEventSent = false

    var isFirstLoad = false

    /**
     * Used by updateState(SUCCESS) for the horizontal equipment row; actionAdapter and
     * singleUnlockAdapter are swapped into rvExercises by updateActionList depending on
     * isUnlocked().
     */
    lateinit var equipAdapter: EquipmentProvider
    lateinit var actionAdapter: ExerciseProvider
    lateinit var singleUnlockAdapter: ExerciseNameProvider

    /**
     * Starts at LOADING so that the first loadData() call proceeds; once SUCCESS or NETWORK_ERROR
     * is set, loadData does nothing.
     */
    var loadState = LoadState.LOADING

    var isAdShowing = false

    /**
     * Doubles as the SharedPreferences key prefix in onResume and as the page tag passed to every
     * startPulse call.
     */
    val pageName: String = "TrainIntroActivity"

    val scaleAnimController = ScaleAnimationController()

    var initialized = false

    /**
     * Property backed by a string preference under "train_preview_quit_toast", with null as its
     * default.
     */
    var trainPreviewQuitToast: String? by StringPreference("train_preview_quit_toast", null)

    /**
     * Backed by an int preference under "train_quit_dialog_event_receive_count", defaulting to 0.
     */
    var trainQuitDialogEventReceiveCount: Int by IntPreference("train_quit_dialog_event_receive_count", 0)

    /**
     * loadNativeAd sets this from its argument, and adListener.onAdClosed resets it to false.
     */
    var showMyAdToTrainQuit = false

    val adListener: AdDisplayListener = object : AdDisplayListener {
        override fun onAdShown() {}

        override fun onAdReset() {}

        // Closing the ad is the only listener event that changes state here.
        override fun onAdClosed() {
            showMyAdToTrainQuit = false
        }
    }

    /**
     * Calls onReady only when the current action's first video is usable. If it is already
     * prefetched, onReady runs at once; if not, the loading overlay is shown and onReady runs
     * later, after caching. An empty URL shows a toast, and onReady never runs.
     */
    suspend fun ensureDownloaded(onReady: () -> Unit) {
        // A negative currentActionIndex is clamped to 0, so -1 reads the first action. An action
        // with no steps, or a null videoUrl, yields "" and takes the failure branch below.
        val url = dayModel().actions[maxOf(0, dayModel().currentActionIndex)].steps.firstOrNull()?.videoUrl ?: ""
        if (url.isEmpty()) {
            ToastUtils.showShort(R.string.app_loading_failed_title)
            return
        }

        // A true result from prefetch means the file is ready to play now; false switches the UI
        // to the loading overlay in place of the start button.
        if (!MediaCache.prefetch(this, url)) {
            binding.btnStart.visibility = View.GONE
            binding.includeLayoutLoading.root.visibility = View.VISIBLE
            // swallow clicks while the video is downloading
            binding.includeLayoutLoading.root.setOnClickListener { }

            // Restores the start button and hides the overlay after cacheWithListener returns,
            // then invokes onReady from this new coroutine rather than from the caller's.
            lifecycleScope.launch {
                MediaCache.cacheWithListener(this@TrainIntroActivity, url) {}
                binding.includeLayoutLoading.root.visibility = View.GONE
                binding.btnStart.visibility = View.VISIBLE
                onReady.invoke()
            }
        } else {
            onReady.invoke()
        }
    }

    /**
     * Builds the static header from planModel(), wires all click handlers, subscribes to the bus,
     * and finally enters LOADING and calls loadData. The order matters: loadData only acts while
     * loadState is LOADING.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // jumpToDay sets "isTrackEnterPoint" to false, so a day switch that recreates the page
        // does not log enter events again.
        if (intent.getBooleanExtra("isTrackEnterPoint", true)) {
            // When the page opens straight into the day dialog, the list-enter behavior event is
            // skipped, and enterEventSent stays false.
            if (!intent.getBooleanExtra("openDayDialogOnStart", false)) {
                EventLogger.logBehavior("workoutlist_enter", null)
                enterEventSent = true
            }
            EventReporter.BusinessType.BusinessNo2.onBusiness()
        }
        // These events are logged only for single-plan intros.
        if (!isMultipleTrain()) {
            EventLogger.logBehavior("workoutlist_oneday_enter", planModel().planId)
            EventReporter.BusinessType.BusinessNo3.onBusiness()
            AdEventTracker.logDailyOneTimeEvent("ondaycourse_ready_24h")
        }
        AdEventTracker.logDailyOneTimeEvent("dailypage_enter_24h")

        val ivReplace = binding.imagebackground
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)
        ivReplace.layoutParams.height = dpToPxInt(260)

        // A mapped local drawable wins over the remote cover; a missing entry, or a mapped value
        // of 0, falls back to loading planModel().cover by URL.
        TrainPlanMapper.resIdByPlan[planModel().planId]?.takeUnless { it == 0 }?.let {
            ivReplace.setImageResource(it)
        } ?: run {
            ImageLoader2.loadUrl(
                ivReplace,
                planModel().cover,
            )
        }

        binding.tvPlanName.text = planModel().localizedName
        binding.tvTitle.text = planModel().localizedName
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvPlanName.paint.isFakeBoldText = true
        binding.tvPlanSummary.text = planModel().levelName

        // The description map is keyed by UrlUtils.getBaseUrl(); a null map or a missing key falls
        // back to the plain description. The "what to prepare" text below resolves the same way.
        val planDesc = planModel().run {
            val descMap = localizedDescriptions
            descMap?.let { it[UrlUtils.getBaseUrl()] } ?: description
        }
        binding.txtInstruction.text = planDesc
        binding.tvPrepareTitle.paint.isFakeBoldText = true

        val planSubWhatToPrepare = planModel().run {
            partI18n?.let { it[UrlUtils.getBaseUrl()] } ?: part
        }
        binding.tvPrepareDesc.text = planSubWhatToPrepare

        val layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvView.layoutManager = layoutManager
        binding.rvView.adapter = equipAdapter

        binding.tvDay.isVisible = isMultipleTrain()
        binding.tvDay.paint.isFakeBoldText = true

        // For dayIndex 2, chars is "3". The span keeps the text before the first "3", draws that
        // "3" in color_c0c0c3, and then appends the text after it.
        val day = TextUtil.getString(R.string.day, (dayIndex() + 1).toString())
        val chars = (dayIndex() + 1).toString()

        binding.tvDay.text = SpanUtils().append(day.substringBefore(chars)).append(chars).setForegroundColor(getColor(R.color.color_c0c0c3)).append(day.substringAfter(chars)).create()
        binding.tvDayNum.paint.isFakeBoldText = true
        binding.tvDayNum.text = (dayIndex() + 1).toString()

        // Both arrows recreate the page through jumpToDay with the index shifted by one.
        binding.ivDayPrev.setOnClickListener { jumpToDay(this, dayIndex() - 1) }
        binding.ivDayNext.setOnClickListener { jumpToDay(this, dayIndex() + 1) }
        binding.layoutDay.setOnClickListener { showDayDialog() }

        binding.btnUnlock.setOnClickListener { }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivFavorite.setOnClickListener { }

        // The dialog opens automatically only on a fresh first entry into a multi-day plan.
        // jumpToDay clears the tracking flag, and a restore passes a non-null savedInstanceState,
        // so neither reopens it. Posting defers showDayDialog until the root view has been laid
        // out.
        if (isMultipleTrain() && intent.getBooleanExtra(
                "openDayDialogOnStart", false
            ) && intent.getBooleanExtra("isTrackEnterPoint", true) && savedInstanceState == null
        ) {
            binding.root.post {
                showDayDialog()
            }
        }

        binding.btnTip.setOnClickListener { }

        val actionLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        binding.rvExercises.layoutManager = actionLayoutManager

        binding.tvStart.paint.isFakeBoldText = true
        // Starting and continuing share one path, ensureDownloaded, then revenue tracking, then
        // startTrainAction; only the fromContinue flag differs.
        binding.btnStart.setOnClickListener {
            lifecycleScope.launch {
                ensureDownloaded {
                    trackRevenueMilestones(this@TrainIntroActivity)
                    startTrainAction(false)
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
                    startTrainAction(true)
                }
            }
        }

        binding.tvLockedTip.paint.isFakeBoldText = true
        binding.layoutLocked.setOnClickListener { }

        // Two observers on the common bus: one reruns loadData, which has no effect unless the
        // state is LOADING, and the other refreshes the buttons.
        val busScope = BusType.Common
        lifecycleScope.launch(Dispatchers.Main) {
            observeAltEventCoroutine(busScope) { loadData() }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            observeAltEventCoroutine(busScope) { updateBtnStatus() }
        }

        // Once the scroll passes the toolbar's height, the light toolbar style is applied again on
        // every such scroll event; nothing in this class switches back.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > binding.toolbar.height) {
                applyScrolledStyle()
            }
        })
        // The native ad slot is shown only for multi-day plans with placement 1215 enabled; in
        // every other case it is hidden.
        if (isMultipleTrain()) {
            if (AdPlacementConfig.isEnabled(1215)) {
                loadNativeAd(false)
            } else {
                binding.layoutNativeAd.isVisible = false
            }
        } else {
            binding.layoutNativeAd.isVisible = false
        }

        updateState(LoadState.LOADING)
        loadData()
    }

    /**
     * Hands the plan and the day to the follow page through TrainState and opens it at the first
     * action, keeping its progress record; continue marks the page as resumed.
     */
    fun startTrainAction(fromContinue: Boolean) {
        // Persists the plan index first so the action page can read it. TrainState is a shared
        // holder, so these assignments replace whatever an earlier launch left there.
        TrainPlanState.planIndexPref.setStoredValue(intent.getIntExtra("planIndex", 0))
        TrainState.plan = planModel()
        TrainState.day = dayModel()
        TrainState.dayIndex = 0
        TrainState.enabled = isMultipleTrain()
        startActivity(Intent(this, TrainActionActivity::class.java).apply {
            putExtra("useRecord", true)
            putExtra("dropRecord", false)
            putExtra("fromContinueClick", fromContinue)
        })
    }

    /**
     * Defaults to 0 when the extra is absent; this is the index into planModel().days.
     */
    fun dayIndex(): Int = intent.getIntExtra("dayIndex", 0)

    /**
     * Indexes days directly, so a dayIndex outside 0..lastIndex throws.
     */
    fun dayModel(): TrainDayModel {
        return planModel().days[dayIndex()]
    }

    /**
     * Multi-day plans are read fresh from TrainPlanSync on every call. A single plan is parsed
     * once, then served from the companion's currentPlan until onDestroy clears it.
     */
    fun planModel(): TrainPlanModel {
        return if (isMultipleTrain()) {
            TrainPlanSync.awaitPendingPlans()[intent.getIntExtra("planIndex", 0)]
        } else {
            // A missing "trainJson" parses "", and a null parse result throws at the !! before
            // reaching the mapper.
            currentPlan ?: JsonConverter.fromJson(
                intent.getStringExtra("trainJson") ?: "", PlanList.Plan::class.java
            ).let { TrainPlanMapper.toTrainPlanModel(TrainPlanMapper.instance, it!!) }.also { currentPlan = it }
        }
    }

    // the first day in progress, else the last finished day, else the last day
    fun progressDayIndex(): Int {
        if (planModel().days.isEmpty()) {
            return -1
        }

        // Status 1 is checked first, so with statuses [2, 2, 1, 0] the result is 2. With [2, 2, 0]
        // it is 1, the last 2. With [0, 0] it is 1, the last index. An empty list gives -1.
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

    /**
     * Multi-day plans always count as unlocked; a single plan is unlocked only when the
     * "train_single_course_lock" preferences hold true under its planId.
     */
    fun isUnlocked(): Boolean {
        return isMultipleTrain() || getSharedPreferences("train_single_course_lock", MODE_PRIVATE)
            .getBoolean(planModel().planId, false)
    }

    /**
     * Both branches do the same work: while LOADING, run saveTrainProgress. An exception inside it
     * lands in the handler and switches the page to NETWORK_ERROR.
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

    /**
     * Switches the status bar to light mode with color 0 and gives the toolbar a white background
     * with dark icons, the dark title and a visible shadow.
     */
    fun applyScrolledStyle() {
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, 0)
        val white = getColor(R.color.common_white)
        binding.toolbar.setBackgroundColor(white)

        binding.ivBack.setImageResource(R.drawable.ic_back)
        binding.tvTitle.setTextColor(getColor(R.color.black))
        binding.ivFavorite.setImageResource(R.drawable.ic_workout_fav)

        binding.tvDayNum.setTextColor(getColor(R.color.day_num_color_normal))
        binding.ivTip.setImageResource(R.drawable.ic_tip)

        binding.ivBack.setBackgroundResource(R.drawable.shape_round_rect_white_alpha10)
        binding.layoutDay.setBackgroundResource(R.drawable.shape_round_rect_white_alpha10)
        binding.btnTip.setBackgroundResource(R.drawable.shape_round_rect_white_alpha10)
        binding.topBarShadow.visibility = View.VISIBLE
    }

    /**
     * Cancels any pending toast, then, in a coroutine, runs backPress if one is given and finishes
     * only when finishActivity is true.
     */
    fun showExitConfirm(
        backPress: (() -> Unit)? = null,
        finishActivity: Boolean,
        onlyQuit: Boolean = false
    ) {
        com.blankj.utilcode.util.ToastUtils.cancel()

        lifecycleScope.launch {
            backPress?.invoke()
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

    /**
     * Nothing is requested while AdShowManager reports the native cooldown as still running; in
     * that case showMyAdToTrainQuit keeps its previous value.
     */
    fun loadNativeAd(showMyAd: Boolean) {
        if (AdShowManager.getInstance().isNativeCooldownOver()) {
            showMyAdToTrainQuit = showMyAd
            AdShowManager.getInstance().showNative(
                1215, binding.adFrame, this, NativeAdStyle.STYLE_REPORT, showMyAd
            )
        }
    }

    /**
     * Stores the state first, so a later loadData sees it, then toggles the views. LOADING hides
     * the day controls and the start button. NETWORK_ERROR leaves those controls as they were.
     * SUCCESS rebuilds the lists and the buttons.
     */
    fun updateState(state: LoadState) {
        loadState = state
        val courseLayout = binding.nestedScrollViewAuto.root
        val dayListButton = binding.btnTip
        val dayLayout = binding.layoutDay
        val errorView = binding.includeError.root
        val contentLayout = binding.contentLayout
        val loadingView = binding.loadingFrame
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

                // The equipment row always begins with a header item of id -1, built from the
                // day's localized title (or subtitle) plus a fixed string.
                val list = ArrayList<EquipItem>()
                list.add(EquipItem().apply {
                    id = -1
                    icon = 2131231777
                    name = (dayModel().titleI18n?.get(UrlUtils.getBaseUrl()) ?: dayModel().subtitle) + " " + TextUtil.getString(2131952740, null)
                    desc = TextUtil.getString(2131952030, null)
                })
                // The intros of all actions are flattened and sorted by id. If none exist, a
                // single placeholder with id 10009 stands in.
                val equipments = dayModel().actions.flatMap { it.intros }
                val actions = equipments.map { equipment ->
                    EquipItem().also {
                        it.id = equipment.id
                        it.name = equipment.title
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
                // distinctBy keeps the first item for each id. Intros with ids [5, 3, 5] become
                // [3, 5, 5] after sorting, and the submitted list is [-1, 3, 5].
                equipAdapter.submitList(ArrayList(list.distinctBy { it.id }))

                // The action count is anchored to the parent's end edge for multi-day plans and to
                // the start edge for single plans. The opposite side is cleared first so the two
                // constraints never both apply.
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
                // Clears any ConstraintSet held by the layout, so the child params just written by
                // applyTo are what the next layout pass reads.
                contentLayout.setConstraintSet(null)
                contentLayout.requestLayout()

                binding.tvActionCount.text = "${dayModel().actions.size} ${getString(2131952738)}"
                // The total is in seconds, so 754 becomes 754000 ms, shown as "12:34". With no
                // hour field, 3725 seconds shows as "02:05".
                binding.txtTime.text = TimeUtils.millis2String(dayModel().getTotalDuration() * 1000L, "mm:ss")

                // The coach block appears only for single plans whose coach has a non-zero
                // authorId; the badge is bound either way.
                val course = planModel().coach
                courseLayout.visibility =
                    if (!isMultipleTrain() && course != null && course.authorId != 0L) View.VISIBLE else View.GONE
                CourseBadgeController(this).bind(binding.nestedScrollViewAuto, planModel().coach)
            }
        }
    }

    /**
     * Does nothing for single plans. The dialog reads its default day and its callbacks from
     * static fields on TrainDayIntroDialog, set here before it is created.
     */
    fun showDayDialog() {
        if (!isMultipleTrain()) {
            return
        }
        TrainDayIntroDialog.defaultDayIndex = dayIndex()
        EventLogger.logBehavior("workoutlist_calendar_show", null)
        val planIndex = intent.getIntExtra("planIndex", 0)
        val fragmentManager = supportFragmentManager
        val onDaySelected = { targetDay: Int -> jumpToDay(this, targetDay) }
        val onDismiss = { updateBtnStatus() }
        // A fragment already tagged with the dialog's simple class name blocks a second dialog,
        // and the static callbacks are then left unchanged.
        if (fragmentManager.findFragmentByTag(TrainDayIntroDialog::class.java.simpleName) == null) {
            TrainDayIntroDialog.onDaySelected = onDaySelected
            TrainDayIntroDialog.onDismissCallback = onDismiss
            val dialog = TrainDayIntroDialog()
            val arguments = Bundle()
            arguments.putInt("planIndex", planIndex)
            dialog.arguments = arguments
            dialog.addFragmentSafely(fragmentManager)
        }
    }

    /**
     * Unlocked days use actionAdapter, where tapping any row starts training through
     * ensureDownloaded. Locked single plans get singleUnlockAdapter with no click handler set
     * here.
     */
    fun updateActionList() {
        val adapter: SimpleListAdapter
        if (isUnlocked()) {
            adapter = actionAdapter.apply {
                onItemClick = {
                    lifecycleScope.launch {
                        ensureDownloaded {
                            trackRevenueMilestones(this@TrainIntroActivity)
                            startTrainAction(false)
                        }
                    }
                }
            }
        } else {
            adapter = singleUnlockAdapter
        }
        // Setting the adapter to null and then back makes the RecyclerView rebind even when the
        // same adapter instance is reused.
        binding.rvExercises.apply {
            this.adapter = null
            this.adapter = adapter
            // Removing the first decoration before adding a new one keeps a single divider across
            // repeated calls instead of stacking them.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(MaterialDividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
                dividerColor = getColor(R.color.common_line); dividerThickness = 1; dividerInsetStart = dpToPxInt(116); dividerInsetEnd = 0
            })
        }
        adapter.submitList(dayModel().actions)
    }

    fun updateBtnStatus() {
        // A day beyond the progress day is locked. For example, with dayIndex 3 and progress day
        // 2, the start button is hidden and the locked layout shown. With an empty day list,
        // progressDayIndex is -1, so every day locks.
        if (isMultipleTrain() && dayIndex() > progressDayIndex()) {
            binding.btnStart.isVisible = false
            binding.layoutLocked.isVisible = true
            return
        }
        if (isUnlocked()) {
            val normalUI: () -> Unit = {
                binding.layoutContinue.isVisible = false
                binding.btnStart.isVisible = true
                scaleAnimController.startPulse(this@TrainIntroActivity, binding.btnStart, pageName)
            }
            // Only an in-progress day (status 1) checks the recent-action DAO; a stored incomplete
            // record swaps the start button for the continue layout.
            if (dayModel().status == 1) {
                lifecycleScope.launch {
                    val last = RecentActionController.getRecentActionDao().getIncompleteRecentAction(dayModel().dayId)
                    if (last != null) {
                        binding.btnStart.isVisible = false
                        binding.layoutContinue.isVisible = true
                        // Shows the record's actionIndex over the day's action count, for example
                        // "4/10".
                        binding.tvContinueProgress.text = TextUtil.getString(
                            R.string.train_intro_day_recommend,
                            "${last.actionIndex}/${dayModel().actions.size}"
                        )
                        scaleAnimController.startPulse(this@TrainIntroActivity, binding.btnContinue, pageName)
                    } else {
                        normalUI.invoke()
                    }
                }
            } else {
                normalUI.invoke()
            }
        } else {
            // A locked single plan shows the start button only when the day has actions, relabeled
            // with the warm-up icon.
            binding.btnStart.isVisible = dayModel().actions.isNotEmpty()
            binding.tvStart.text = getString(R.string.train_venue_button_start)
            binding.tvStart.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_warmup, 0, 0, 0
            )
            scaleAnimController.startPulse(this@TrainIntroActivity, binding.btnStart, pageName)
        }
    }

    /**
     * Multi-day plans leave through confirmQuit, which finishes the activity; single plans use the
     * default back handling.
     */
    override fun onBackPressed() {
        if (isMultipleTrain()) {
            confirmQuit()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The asset copy job is launched on lifecycleScope before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            Mp4AssetCopyJob.copyMp4FilesFromAssetsSimple(this@TrainIntroActivity)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Calls the static exitCallback on every destroy, including the recreate() done by jumpToDay.
     * Clearing currentPlan makes the next instance parse "trainJson" again.
     */
    override fun onDestroy() {
        super.onDestroy()

        exitCallback?.invoke()
        // Wrapped so that an exception while touching the binding does not escape onDestroy.
        runCatching {
            binding.rvExercises.adapter = null
            currentPlan = null
        }
    }

    override fun onResume() {
        super.onResume()
        // once per day, re-enable the scale animation of this page
        val sharedPreferences = getSharedPreferences("fam_scale_animation_prefs", MODE_PRIVATE)
        val dateKey = "${pageName}_last_reset_time"
        // The default is today's date, so a first visit stores the date without setting the flag.
        // The flag under pageName is set to true only when the stored date differs from today, and
        // today's date is written either way.
        val lastResetDate = sharedPreferences.getString(dateKey, LocalDate.now().toString())
        val editor = sharedPreferences.edit()
        if (lastResetDate != LocalDate.now().toString()) {
            editor.putBoolean(pageName, true)
        }
        editor.putString(dateKey, LocalDate.now().toString()).apply()
        // Exceptions thrown by updateBtnStatus here are swallowed. loadData is posted to the main
        // handler and so runs later, outside runCatching, where it does nothing unless the state
        // is still LOADING.
        runCatching {
            updateBtnStatus()
            ThreadUtils.getMainHandler().post { loadData() }
        }
    }

    enum class LoadState {
        LOADING,
        NETWORK_ERROR,
        SUCCESS
    }

    companion object {
        /**
         * Shared by every instance. planModel() fills it for single plans and onDestroy clears it.
         */
        var currentPlan: TrainPlanModel? = null
        /**
         * Run from onDestroy if set; this class never assigns it.
         */
        var exitCallback: (() -> Unit)? = null
        /**
         * Passed as todayNow for multi-day plans, and for single plans whose coach is null.
         */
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
                // The extra is written only when true; readers default it to false.
                if (openDayDialog) {
                    putExtra("openDayDialogOnStart", true)
                }
            })
        }

        /**
         * A single plan's intro (the blogger page's plans): the plan goes as JSON under
         * "trainJson", which planModel() parses.
         */
        @JvmStatic
        fun start(activity: Activity, trainJson: String) {
            activity.startActivity(Intent(activity, TrainIntroActivity::class.java).apply {
                putExtra("dayIndex", 0)
                putExtra("trainJson", trainJson)
                putExtra("isMultipleTrain", false)
            })
        }

        /**
         * Mutates the current intent and then recreates the activity, so initView runs again with
         * the new dayIndex and enter tracking turned off. The ad manager's lastRequestTime is
         * stamped with the current time.
         */
        fun jumpToDay(activity: TrainIntroActivity, targetDay: Int) {
            activity.intent.putExtra("dayIndex", targetDay)
            activity.intent.putExtra("isTrackEnterPoint", false)
            AdShowManager.getInstance().lastRequestTime = System.currentTimeMillis()
            activity.recreate()
        }

        suspend fun saveTrainProgress(activity: TrainIntroActivity) {
            val day = activity.planModel().days[activity.dayIndex()]
            val plan = activity.planModel()
            val language = UrlUtils.getBaseUrl()
            // Multi-day plans always pass 1. Single plans pass the coach's authorId, or 1 when
            // there is no coach.
            val duration =
                if (activity.isMultipleTrain()) defaultDuration else activity.planModel().coach?.authorId ?: defaultDuration
            TrainRepository.launchDaySync(
                day, plan, language, todayNow = duration
            )
            // Reached only if launchDaySync returns normally; if it throws, loadData's handler
            // sets NETWORK_ERROR instead.
            activity.updateState(LoadState.SUCCESS)
        }

        fun trackRevenueMilestones(activity: TrainIntroActivity) {
            val todayRevenue = SharedPrefsManager.getString(AdEventTracker.totalRevenueKey, "0.0").toDouble()
            AdEventTracker.dailyRevenue.set(todayRevenue)
            val curr = AdEventTracker.dailyRevenue.get()
            // The thresholds are cumulative: a total of 0.17 logs the 0100 and 0150 events but not
            // 0200.
            if (curr >= 0.1) {
                AdEventTracker.logEventOnce("start_exercise_0100_24revenue")
            }
            if (curr >= 0.15) {
                AdEventTracker.logEventOnce("start_exercise_0150_24revenue")
            }
            if (curr >= 0.2) {
                AdEventTracker.logEventOnce("start_exercise_0200_24revenue")
            }
        }
    }
}
