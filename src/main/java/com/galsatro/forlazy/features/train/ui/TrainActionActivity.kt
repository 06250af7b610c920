/*
 * Runs one day's follow-along workout as three screens: preview, going (the exercise itself) and
 * rest. Three countdown controllers and a video player drive these screens, and the player's
 * playlist holds one item per action. On load, saved progress is cleared or restored, the playlist
 * is built and the preview countdown starts. From there control moves preview → going → rest →
 * going through the timers' finish callbacks, and startRest advances TrainState.dayIndex, which
 * currentAction reads. Which layout root is visible decides which timer pauseAll and resumeAll
 * touch. Leaving by back opens a retain page whose result may save progress and finish; completing
 * the last action saves the day, optionally shows an interstitial, and finishes.
 */
package com.galsatro.forlazy.features.train.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import analytics.EventLogger
import lifecycle.ActivityListener as AppStateListener
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.CoroutineScopes
import com.galsatro.forlazy.base.extention.WindowInsetsExt
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.roundToOneDecimal
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.controller.MediaCache
import com.galsatro.forlazy.features.train.controller.TrainCountdownController
import com.galsatro.forlazy.features.train.controller.TrainState
import com.galsatro.forlazy.features.train.controller.deleteActionById
import com.galsatro.forlazy.features.train.controller.getActionWithId
import com.galsatro.forlazy.features.train.controller.insertOrUpdateRecentAction
import com.galsatro.forlazy.features.train.databinding.TrainActivityFollowNewBinding
import com.galsatro.forlazy.features.train.dialog.TrainZoomBottomDialog
import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel
import com.galsatro.forlazy.features.train.repository.TrainLocalDBApi
import com.galsatro.forlazy.features.train.viewmodel.TrainActionViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.AppUtils
import app.ads.AdStyle
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.mgr.AdConfig
import com.galsatro.forlazy.myads.mgr.AdShowManager
import app.config2.ConfigFlags
import eventbus.FlowBus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locale.LocaleManager
import com.blankj.utilcode.util.StringUtils
import analytics.report.ActivityTracker
import app.ui.util.LayoutAnimUtils
import app.ui.util.ProgressFormatUtils

class TrainActionActivity : TrainBaseActivity<TrainActivityFollowNewBinding>() {

    /**
     * Set on the first visit, when the "isFirstInAction" pref is still unset; handleBackClick then
     * offers the preview save page instead of the center page.
     */
    var showFirstWorkoutHint = false
    /**
     * Lets the preview save page open at most once per activity instance, even if back is pressed
     * again on the preview screen.
     */
    private var previewOpened = false

    /**
     * Session calorie total: addDistance adds each finished action's calories, loadRecentAction
     * restores it from a record, and saveRecentAction stores it as totalCalories.
     */
    private var distance = 0.0
    /**
     * Grows by 1000 on each going tick and is restored as record seconds × 1000. startRest uses a
     * value of 0 to skip finishing when nothing has been counted.
     */
    private var elapsedMillis = 0L

    val viewModel by viewModels<TrainActionViewModel>()
    // Preview counts 10 s, the going phase the action's duration, rest restSeconds.
    private val previewTimer by lazy { TrainCountdownController({ 10f }, lifecycle as LifecycleRegistry, { _: Any? -> }, { switchToGoingLayout() }) }
    /**
     * Built lazily because its callbacks (onGoingTick, onGoingFinish) are declared further down;
     * eager initialization would capture them before they are assigned. The length lambda reads
     * currentAction, so it follows dayIndex.
     */
    val timerGoing by lazy { TrainCountdownController({ currentAction.duration.toFloat() }, lifecycle as LifecycleRegistry, { _: Any? -> onGoingTick() }, onGoingFinish) }
    /**
     * Its length lambda reads restSeconds. startRest resets that value to 30, and the add-rest
     * button restarts the timer with 20 s more than remains.
     */
    val timerExtra by lazy { TrainCountdownController({ restSeconds }, lifecycle as LifecycleRegistry, { _: Any? -> }, onRestFinish) }

    /**
     * Rest length in seconds, read through timerExtra's length lambda and shown by startRest in
     * the rest time text.
     */
    var restSeconds = 30f
    val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Makes the dropRecord wipe in clearRecordIfNeeded happen once per activity instance.
     */
    private val recordDropped = AtomicBoolean(false)
    /**
     * Set once by finishWorkout. Afterwards startRest returns early, onStart does not resume, and
     * saveTrainDay writes status 2.
     */
    private val finishing = AtomicBoolean(false)

    /**
     * Whatever the preview save page returns, the timers and player paused by handleBackClick
     * resume.
     */
    private val previewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resumeAll() }

    private val centerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The retain page's "next time" (100) and "finish" (102) leave; 101 (continue, back) stays.
            if (result.resultCode == 100 || result.resultCode == 102) {
                // saveRecentAction suspends, so it runs in lifecycleScope, and finish is called
                // only after the record and day are written.
                lifecycleScope.launch {
                    saveRecentAction()
                    finish()
                }
            } else {
                // Any other result, including a cancel, resumes the phase that was paused before
                // the page opened.
                resumeAll()
            }
        }

    /**
     * Registered with ActivityTracker at the end of loading and removed in onDestroy. On each
     * return to the foreground it re-evaluates the ad area.
     */
    private val adListener = object : AppStateListener {
        override fun onBackground() {}

        override fun onForeground() {
            // updateAdLayout touches views, so the app-scope coroutine switches to the main
            // dispatcher.
            CoroutineScopes.appScope.launch {
                withContext(Dispatchers.Main) { updateAdLayout() }
            }
        }
    }

    /**
     * Uses previewTimer.remainingMillis, the same value resumeAll passes, so the first start and
     * every resume share one call shape.
     */
    private val startPreview: () -> Unit = { previewTimer.start(previewTimer.remainingMillis) }
    private val onGoingTick: () -> Unit = { tickElapsed() }
    /**
     * Credits the ended action's calories before startRest increments dayIndex; reversing the
     * order would credit the next action instead.
     */
    private val onGoingFinish: () -> Unit = { addDistance(currentAction.calories); startRest() }
    private val onRestFinish: () -> Unit = { switchToGoingLayout() }

    /**
     * Recomputed on each read, so it tracks every dayIndex change. It needs dayIndex inside the
     * actions list, which is why loading stops on an empty list.
     */
    private val currentAction get() = TrainState.day.actions[TrainState.dayIndex]

    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {

        // An empty day is finished at once, because currentAction and the playlist both index into
        // the actions list.
        if (TrainState.day.actions.isEmpty()) {
            finish()
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        WindowInsetsExt.requestFitInsets(binding.infoFrame)

        // The flag is written on the first entry, so the two first-workout events are logged and
        // the hint is enabled only once per install's prefs.
        val pref = OneTimePrefs(this).preferences
        if (!pref.getBoolean("isFirstInAction", false)) {
            showFirstWorkoutHint = true
            EventLogger.logBehavior("workoutlist_firstworkout_in", null)
            EventLogger.logBehavior("workoutlist_firstworkout_preview", null)
            pref.edit().putBoolean("isFirstInAction", true).apply()
        }

        binding.previewLayout.previewTitleText.paint.isFakeBoldText = true
        binding.previewLayout.previewSubtitleText.paint.isFakeBoldText = true
        binding.previewLayout.previewCountText.paint.isFakeBoldText = true
        binding.pauseText.paint.isFakeBoldText = true
        binding.skipText.paint.isFakeBoldText = true
        binding.txtExerciseName.paint.isFakeBoldText = true
        binding.actionNameText.paint.isFakeBoldText = true
        binding.subtitleText.paint.isFakeBoldText = true
        binding.goingLayout.nextDayText.paint.isFakeBoldText = true
        binding.goingLayout.infoPanel.paint.isFakeBoldText = true
        binding.goingLayout.dayCountText.paint.isFakeBoldText = true
        binding.restLayout.restTimeText.paint.isFakeBoldText = true
        binding.restLayout.restTitleText.paint.isFakeBoldText = true
        binding.restLayout.skipRestButton.paint.isFakeBoldText = true
        binding.restLayout.addRestButton.paint.isFakeBoldText = true

        binding.rightFrame.visibility = View.VISIBLE

        // The order matters: clearRecordIfNeeded runs before loadRecentAction, and the restored
        // dayIndex must be in place before updateProgress seeks the player and the preview
        // countdown starts.
        lifecycleScope.launch {
            clearRecordIfNeeded()
            loadRecentAction()
            // Each action contributes one URL, or "" when it has no steps, so playlist index N
            // stays action N and seekTo(dayIndex) finds the right clip.
            val mediaUrls = TrainState.day.actions.map { action ->
                action.steps.firstOrNull()?.videoLowUrl ?: ""
            }

            val playerView = binding.playerView
            val mediaItems = mediaUrls.map { url ->
                MediaCache.createMediaItem(playerView.context, url)
            }
            playerView.player?.setMediaItems(mediaItems)
            playerView.player?.prepare()
            // The player is prepared but held. Playback begins once the preview is gone, through
            // switchToGoingLayout or updateProgress.
            playerView.player?.playWhenReady = false
            binding.playerView.setPlayerListener(TrainActionPlayerListener(this@TrainActionActivity))
            updateProgress()
            startPreview()
        }

        // Widen the touch area of the action title to its parent
        val titleView = binding.txtExerciseName
        val titleParent = titleView.parent as View
        // Posted so the title has been laid out and getHitRect returns its real bounds.
        titleParent.post {
            val rect = Rect()
            titleView.getHitRect(rect)
            titleParent.touchDelegate = TouchDelegate(rect, titleView)
        }

        // Japanese gets titles 2 sp smaller: 22 instead of 24 for the exercise name, 26 instead of
        // 28 for the preview title.
        val initialTextSize = if (LocaleManager.getLanguage() == "jp") 22f else 24f
        binding.txtExerciseName.textSize = initialTextSize
        binding.previewLayout.previewTitleText.textSize =
            if (LocaleManager.getLanguage() == "jp") 26f else 28f

        binding.iconImage.setOnClickListener { handleBackClick() }
        binding.previewLayout.followButton.setOnClickListener { switchToGoingLayout() }

        binding.goingLayout.nextButton.setOnClickListener { startRest() }
        // Despite its name, this steps back one action. It does nothing on the first action, and
        // updateProgress disables the button there.
        binding.goingLayout.skipButton.setOnClickListener {
            if (TrainState.dayIndex > 0) {
                TrainState.dayIndex--
                timerGoing.reset()
                updateProgress()
            }
        }
        binding.goingLayout.resumeButton.setOnClickListener { toggleGoingLayout() }

        binding.restLayout.skipRestButton.setOnClickListener { timerExtra.cancel(); switchToGoingLayout() }
        // For example, 12 000 ms left restarts the rest countdown at 32 000 ms.
        binding.restLayout.addRestButton.setOnClickListener {
            timerExtra.start(timerExtra.remainingMillis + 20_000L)
        }

        binding.txtExerciseName.setOnClickListener { showActionDialog() }
        binding.actionNameText.setOnClickListener { showActionDialog() }

        // Starts with the going-phase geometry: progress anchored to the player and a square card
        // with no side margins. startRest changes these and switchToGoingLayout restores them.
        val progressParams = binding.progressFrame.layoutParams as ConstraintLayout.LayoutParams
        progressParams.topToTop = R.id.playerView
        binding.progressFrame.layoutParams = progressParams

        binding.cardContent.radius = 0f
        binding.cardContent.setCardBackgroundColor(getColor(R.color.card_bg))

        val marginParams =
            binding.cardContent.layoutParams as ViewGroup.MarginLayoutParams
        marginParams.marginStart = 0
        marginParams.marginEnd = 0
        binding.cardContent.layoutParams = marginParams

        // Rest-only views start hidden. The preview, going and rest roots are left as the XML sets
        // them, and pauseAll and resumeAll read those roots.
        binding.actionsLayout.visibility = View.GONE
        binding.restFrame.visibility = View.GONE
        binding.firstCard.visibility = View.GONE
        binding.layoutMask.visibility = View.GONE
        binding.skipText.visibility = View.GONE
        binding.pauseText.visibility = View.VISIBLE
        binding.prepareFrame.visibility = View.VISIBLE

        // The player is released when the lifecycle reaches ON_DESTROY.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) { binding.playerView.player?.release() }
        })

        // The system back action takes the same path as the back icon.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackClick()
            }
        })

        ActivityTracker.INSTANCE.listeners.add(adListener)
    }

    /**
     * Does nothing on screens under 720 dp tall; for example, 1920 px at density 3 is 640 dp, so
     * it returns. Otherwise native ad 1219 is shown only during rest when it is enabled and its
     * cooldown is over, after the top frame is set to 80 dp. In every other case the frame is
     * hidden.
     */
    fun updateAdLayout() {
        val restVisible = binding.restLayout.root.visibility == View.VISIBLE
        val displayMetrics = resources.displayMetrics
        if (displayMetrics.heightPixels / displayMetrics.density < 720f) return

        val adFrame = binding.topFrame
        if (restVisible && AdConfig.isEnabled(1219) && AdShowManager.getInstance().isNativeCooldownOver()) {
            adFrame.visibility = View.VISIBLE
            LayoutAnimUtils.animateLayoutHeight(adFrame, dpToPxInt(80), 0L) {
                AdShowManager.getInstance().showNative(1219, adFrame, this, AdStyle.STYLE_FOLLOW_BOTTOM)
            }
            return
        }
        adFrame.post { adFrame.visibility = View.GONE }
    }

    /**
     * Pauses first so nothing counts down while a result page is open; the launchers' result
     * callbacks resume or finish. The center page receives the action count, the current index and
     * whether the workout came from a continue click.
     */
    fun handleBackClick() {
        pauseAll()

        if (showFirstWorkoutHint &&
            binding.previewLayout.root.visibility == View.VISIBLE &&
            !previewOpened
        ) {
            previewOpened = true
            val previewIntent = Intent(this, TrainPreviewSaveUserActivity::class.java)
            previewLauncher.launch(previewIntent)
        } else {
            val actionSize = TrainState.day.actions.size
            val currentIndex = TrainState.dayIndex
            val fromContinue = intent.getBooleanExtra("fromContinueClick", false)
            val centerIntent = Intent(this, TrainCenterSaveUserActivity::class.java)
            centerIntent.putExtra("actionSize", actionSize)
            centerIntent.putExtra("currentActionIndex", currentIndex)
            centerIntent.putExtra("fromContinue", fromContinue)
            centerLauncher.launch(centerIntent)
        }
    }

    /**
     * Pauses, then adds the dialog only if none with its tag is present, so repeated taps do not
     * stack dialogs. Its static dismissCallback resumes playback when it closes.
     */
    fun showActionDialog() {
        pauseAll()
        val fragmentManager = supportFragmentManager
        val actionIndex = TrainState.dayIndex
        if (fragmentManager.findFragmentByTag(TrainZoomBottomDialog::class.java.simpleName) == null) {
            TrainZoomBottomDialog.dismissCallback = { resumeAll() }
            val dialog = TrainZoomBottomDialog()
            val arguments = Bundle()
            arguments.putInt("actionIndex", actionIndex)
            arguments.putBoolean("isRequestVideo", true)
            dialog.arguments = arguments
            dialog.addFragmentSafely(fragmentManager)
        }
    }

    /**
     * Only the timer of a visible root is stopped. Each stopped timer is flagged paused, has its
     * underlying timer cancelled and is marked cancelled, leaving remainingMillis for resumeAll.
     * The player is marked manually paused.
     */
    fun pauseAll() {
        val previewVisible = binding.previewLayout.root.visibility == View.VISIBLE
        val goingVisible = binding.goingLayout.root.visibility == View.VISIBLE
        val restVisible = binding.restLayout.root.visibility == View.VISIBLE

        if (previewVisible) {
            previewTimer.paused = true
            previewTimer.timer?.cancel()
            previewTimer.cancelled = true
        }
        if (goingVisible) {
            timerGoing.paused = true
            timerGoing.timer?.cancel()
            timerGoing.cancelled = true
        }
        if (restVisible) {
            timerExtra.paused = true
            timerExtra.timer?.cancel()
            timerExtra.cancelled = true
        }

        val playerView = binding.playerView
        playerView.manualPause = true
        playerView.player?.playWhenReady = false
    }

    /**
     * The going timer and the player stay paused while the info panel is shown, since expanding it
     * is meant to hold the workout; collapsing it calls back here.
     */
    fun resumeAll() {
        val previewVisible = binding.previewLayout.root.visibility == View.VISIBLE
        val goingVisible = binding.goingLayout.root.visibility == View.VISIBLE &&
            binding.goingLayout.infoPanel.visibility != View.VISIBLE
        val restVisible = binding.restLayout.root.visibility == View.VISIBLE

        if (previewVisible) {
            previewTimer.paused = false
            previewTimer.start(previewTimer.remainingMillis)
        }
        if (goingVisible) {
            timerGoing.paused = false
            timerGoing.start(timerGoing.remainingMillis)
        }
        if (restVisible) {
            timerExtra.paused = false
            timerExtra.start(timerExtra.remainingMillis)
        }

        if (binding.goingLayout.infoPanel.visibility != View.VISIBLE) {
            val playerView = binding.playerView
            playerView.manualPause = false
            playerView.player?.playWhenReady = true
        }
    }

    fun toggleGoingLayout() {
        setGoingLayout(binding.goingLayout.infoPanel.visibility != View.VISIBLE)
    }

    /**
     * Adds to both the session total and the action's temporary total; for example, 3.0 then 4.25
     * gives 7.25, shown after roundToOneDecimal.
     */
    fun addDistance(value: Double) {
        distance += value
        currentAction.tempCalories += value
        binding.txtCalories.text = roundToOneDecimal(distance).toString()
    }

    /**
     * Counts one second per going tick; the display uses whole seconds, so 65 000 ms shows as 65
     * seconds.
     */
    fun tickElapsed() {
        elapsedMillis += 1000
        currentAction.tempRealTime += 1000
        binding.txtTime.text = ProgressFormatUtils.formatMinutesSeconds((elapsedMillis / 1000).toInt())
    }

    /**
     * Can be reached from both the going timer's end and the next button. compareAndSet makes
     * everything after the timer cancel run once.
     */
    fun finishWorkout(triggerAd: Boolean) {
        timerGoing.cancel()

        if (!finishing.compareAndSet(false, true)) return
        // The time and calories this workout counted become the finished day's own.
        TrainState.day.actions.forEach { it.realTime = it.tempRealTime; it.realCalories = it.tempCalories }

        lifecycleScope.launch {
            finishWithAd(
                triggerAd = triggerAd,
                endCallback = { saveTrainDay(); finishWorkoutContinuation() }
            )
        }
    }

    /**
     * Called when the going timer ends and by the next button. On the last action it either
     * finishes the workout or, if no second has been counted yet, leaves the screen as it is.
     * Otherwise it advances to the next action and lays out the rest screen.
     */
    fun startRest() {
        if (finishing.get()) return

        viewModel.audioPlayer().play("takerest.mp3")

        if (!TrainState.hasNextDay()) {
            if (elapsedMillis == 0L) return
            finishWorkout(true)
            return
        }

        if (TrainState.hasNextDay()) {
            TrainState.dayIndex++
        }

        binding.playerView.apply {
            scaleX = 1f
            scaleY = 1f
        }

        // Each rest starts at 30 s, no matter how much time was added during the previous rest.
        restSeconds = 30f

        intent.getBooleanExtra("fromContinueClick", false).let { isContinue ->
            if (isContinue) {
                EventLogger.logBehavior("workoutlist_restpage_in", "continue")
            } else {
                EventLogger.logBehavior("workoutlist_restpage_in", "regular")
            }
        }

        // Both timers are reset before the rest countdown is started in the height animation's end
        // callback below.
        timerGoing.reset()
        timerExtra.reset()
        binding.restLayout.restTimeText.text = ProgressFormatUtils.formatMinutesSeconds(restSeconds.toInt())

        // Uses the same 720 dp cut as updateAdLayout. Small screens get tighter margins: 10 dp
        // instead of 38 above the progress frame, 5 dp instead of 16 below the card.
        val displayMetrics = resources.displayMetrics
        val isSmallScreen = displayMetrics.heightPixels / displayMetrics.density < 720f
        val progressParams =
            binding.progressFrame.layoutParams as ConstraintLayout.LayoutParams

        progressParams.topToTop = R.id.progressArea
        progressParams.topMargin = if (isSmallScreen) dpToPxInt(10) else dpToPxInt(38)
        binding.progressFrame.layoutParams = progressParams

        // During rest the card becomes a grey rounded panel inset 50 dp on each side.
        binding.cardContent.apply {
            radius = dpToPxInt(21).toFloat()
            setCardBackgroundColor(Color.parseColor("#D0D0D0"))
            val margins = layoutParams as ViewGroup.MarginLayoutParams
            margins.marginStart = dpToPxInt(50)
            margins.marginEnd = dpToPxInt(50)
            margins.bottomMargin = if (isSmallScreen) dpToPxInt(5) else dpToPxInt(16)
            layoutParams = margins
        }

        val centerParams =
            binding.centerFrame.layoutParams as ConstraintLayout.LayoutParams
        centerParams.bottomToTop = R.id.actionsLayout

        if (isSmallScreen) {
            (binding.restFrame.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                dpToPxInt(10)
            (binding.actionsLayout.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                dpToPxInt(10)
        }

        binding.apply {
            skipText.visibility = View.VISIBLE
            actionsLayout.visibility = View.VISIBLE
            restFrame.visibility = View.VISIBLE
            firstCard.visibility = View.VISIBLE
            layoutMask.visibility = View.VISIBLE
            pauseText.visibility = View.GONE
            prepareFrame.visibility = View.GONE

            restLayout.root.visibility = View.VISIBLE
            goingLayout.root.visibility = View.GONE
            previewLayout.root.visibility = View.GONE
            progressBar.visibility = View.GONE

            (pauseText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = dpToPxInt(10)
            }.also { pauseText.layoutParams = it }
        }

        // The rest countdown starts in the animation's end callback, once the center frame has
        // taken the rest height.
        LayoutAnimUtils.animateLayoutHeight(
            binding.centerFrame,
            resources.getDimensionPixelSize(R.dimen.train_rest_layout_height),
            0L
        ) {
            timerExtra.start(timerExtra.remainingMillis)
        }

        // The position is 1-based after the increment above. The percent picks one of four message
        // arrays by quarter: up to 25, up to 50, up to 75, then the rest. A total of 0 falls back
        // to 5, the first quarter.
        val total = TrainState.day.actions.size
        val current = TrainState.dayIndex + 1
        val percent = if (total > 0) ProgressFormatUtils.percentOf(current, total) else 5

        val donateArrayRes = when {
            percent <= 25 -> R.array.train_donate_desc1
            percent <= 50 -> R.array.train_donate_desc2
            percent <= 75 -> R.array.train_donate_desc3
            else -> R.array.train_donate_desc4
        }

        val stringArray = resources.getStringArray(donateArrayRes)
        // With an empty array the previous message text stays.
        if (stringArray.isNotEmpty()) {
            binding.finishText.text = stringArray.random()
        }
        updateAdLayout()
        updateProgress()
    }

    /**
     * In both branches endCallback runs before finish. With triggerAd, the interstitial at
     * adPosition (1210 unless given) is requested first in a new lifecycleScope coroutine, and its
     * listener callbacks do nothing.
     */
    suspend fun finishWithAd(
        triggerAd: Boolean,
        adPosition: Int = 1210,
        endCallback: (suspend () -> Unit)?
    ) {
        if (triggerAd) {
            lifecycleScope.launch {
                AdShowManager.getInstance().showInterstitial(adPosition, this@TrainActionActivity, object : AdLifecycleListener {
                    override fun onAdShown() {}
                    override fun onAdClosed() {}
                    override fun onAdReset() {}
                })
                endCallback?.invoke()
                finish()
            }
        } else {
            endCallback?.invoke()
            finish()
        }
    }

    /**
     * Expanding grows the center frame to the going height plus 40 dp over 300 ms, then shows the
     * panel and pauses. Collapsing hides the panel before shrinking, because resumeAll, run at the
     * end, resumes only while the panel is hidden.
     */
    fun setGoingLayout(expanded: Boolean) {
        val centerFrame = binding.centerFrame
        val goingLayout = binding.goingLayout
        if (expanded) {
            goingLayout.expandIcon.setImageResource(R.drawable.ic_train_collapse)
            val height = resources.getDimensionPixelSize(R.dimen.train_going_layout_height)
            LayoutAnimUtils.animateLayoutHeight(centerFrame, dpToPxInt(40) + height, 300L) {
                goingLayout.infoPanel.visibility = View.VISIBLE
                pauseAll()
            }
        } else {
            goingLayout.infoPanel.visibility = View.GONE
            goingLayout.expandIcon.setImageResource(R.drawable.ic_train_expand)
            LayoutAnimUtils.animateLayoutHeight(
                centerFrame,
                resources.getDimensionPixelSize(R.dimen.train_going_layout_height),
                300L
            ) {
                resumeAll()
            }
        }
        updateAdLayout()
    }

    /**
     * The going countdown starts at the end: setGoingLayout(false) calls resumeAll after its
     * animation, and by then the going root is visible and the panel hidden. The player is zoomed
     * to 1.15 here, and startRest restores it to 1.
     */
    fun switchToGoingLayout() {
        binding.playerView.apply {
            scaleX = 1.15f
            scaleY = 1.15f
        }

        lifecycleScope.launch {
            val currentIndex = TrainState.dayIndex

            binding.playerView.player?.let {
                val count = it.mediaItemCount
                if (currentIndex >= 0 && currentIndex < count) {
                    it.seekTo(currentIndex, 0L)
                    it.playWhenReady = true
                }
            }

            intent.getBooleanExtra("fromContinueClick", false).let { fromContinue ->
                if (fromContinue) {
                    EventLogger.logBehavior("workoutlist_followpage_in", "continue")
                } else {
                    EventLogger.logBehavior("workoutlist_followpage_in", "regular")
                }
            }

            previewTimer.cancel()

            val progressParams =
                binding.progressFrame.layoutParams as ConstraintLayout.LayoutParams
            progressParams.topToTop = R.id.playerView
            progressParams.topMargin = dpToPxInt(20)
            progressParams.bottomMargin = 0
            progressParams.height = 0
            binding.progressFrame.layoutParams = progressParams

            binding.cardContent.apply {
                radius = 0f
                setCardBackgroundColor(getColor(R.color.card_bg))
                val margins = layoutParams as ViewGroup.MarginLayoutParams
                margins.marginStart = 0
                margins.marginEnd = 0
                margins.bottomMargin = dpToPxInt(0)
                layoutParams = margins
            }

            val centerParams =
                binding.centerFrame.layoutParams as ConstraintLayout.LayoutParams
            centerParams.bottomToTop = R.id.restLayout

            binding.apply {
                skipText.visibility = View.GONE
                actionsLayout.visibility = View.GONE
                restFrame.visibility = View.GONE
                layoutMask.visibility = View.GONE
                firstCard.visibility = View.GONE

                pauseText.visibility = View.VISIBLE
                prepareFrame.visibility = View.VISIBLE

                goingLayout.root.visibility = View.VISIBLE
                previewLayout.root.visibility = View.GONE
                restLayout.root.visibility = View.GONE
                progressBar.visibility = View.VISIBLE

                // Screens of 320 dpi or less get a 10 dp top margin on the pause text; denser
                // screens get 30 dp.
                val isLowDensity = resources.displayMetrics.densityDpi <= 320
                (pauseText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = dpToPxInt(if (isLowDensity) 10 else 30)
                }.also { pauseText.layoutParams = it }
            }

            setGoingLayout(false)
            updateAdLayout()
        }
    }

    /**
     * During rest, startRest has already advanced dayIndex, so the title shows the rest label
     * followed by the upcoming action's name.
     */
    @SuppressLint("SetTextI18n")
    fun updateActionTexts() {
        binding.txtExerciseName.text =
            if (binding.restLayout.root.visibility == View.VISIBLE) {
                StringUtils.getString(R.string.train_rest, null) + ":" + currentAction.localizedName
            } else {
                currentAction.localizedName
            }

        binding.actionNameText.text = currentAction.localizedName
    }

    /**
     * Seeks the player to the current action and plays it unless the preview is showing. For
     * example, with dayIndex 2 of 8 actions, the bar shows progress 3 of max 8 and the title
     * "3/8".
     */
    @SuppressLint("SetTextI18n")
    fun updateProgress() {
        val idx = TrainState.dayIndex
        binding.playerView.player?.let { player ->
            val count = player.mediaItemCount
            if (idx >= 0 && idx < count) {
                player.seekTo(idx, 0L)
                if (binding.previewLayout.root.visibility != View.VISIBLE) {
                    player.playWhenReady = true
                }
            }
        }

        updateActionTexts()

        binding.pauseText.text =
            ProgressFormatUtils.formatMinutesSeconds(currentAction.duration.toFloat().toInt())
        // Both texts show the current action's duration.
        binding.skipText.text = binding.pauseText.text

        val nextStringRes = if (TrainState.hasNextDay()) {
            R.string.next_day_word
        } else {
            R.string.next_done_word
        }
        binding.goingLayout.nextDayText.text = StringUtils.getString(nextStringRes, null)

        // The previous control is enabled only past the first action, which matches the guard in
        // the skip button's click listener.
        val hasPrevious = TrainState.dayIndex > 0
        val textColorRes = if (hasPrevious) R.color.black else R.color.nextday_disable_color
        binding.goingLayout.dayCountText.setTextColor(getColor(textColorRes))

        val prevIconRes = if (hasPrevious) R.drawable.exercise_prev_enable else R.drawable.exercise_prev_disable
        binding.goingLayout.prevIcon.setImageResource(prevIconRes)
        binding.goingLayout.skipButton.isEnabled = hasPrevious

        val total = TrainState.day.actions.size
        binding.progressBar.max = total
        binding.progressBar.progress = TrainState.dayIndex + 1
        binding.titleText.text = "${TrainState.dayIndex + 1}/${TrainState.day.actions.size}"
    }

    suspend fun saveTrainDay() {
        val day = TrainState.day
        // Marks the day with status 1 (2 once its last action is done: finishWorkout) and the
        // current action index as its position, then reloads the cached data.
        day.status = if (finishing.get()) 2 else 1
        day.position = TrainState.dayIndex
        TrainLocalDBApi.updateDays(listOf(day))
        // A finished day's next day is then the day in progress (1), which the intro opens (progressDayIndex).
        TrainState.plan.days.getOrNull(day.dayType + 1)?.takeIf { finishing.get() && it.status == 3 }?.let { it.status = 1; TrainLocalDBApi.updateDays(listOf(it)) }
        // Reloads the cached data after the writes above.
        TrainLocalDBApi.reLoadDbData()
    }

    /**
     * Runs only for a resumed workout (useRecord) whose record is not being dropped. Without a
     * stored record it returns and leaves everything as it is.
     */
    private suspend fun loadRecentAction() {
        if (!intent.getBooleanExtra("useRecord", false)) return
        if (intent.getBooleanExtra("dropRecord", false)) return

        val record = getActionWithId(TrainState.day.id) ?: return

        elapsedMillis = record.totalTime.toLong() * 1000
        distance = record.totalCalories

        // Step forward to the recorded action index
        repeat(100) {
            if (record.actionIndex != TrainState.dayIndex && TrainState.hasNextDay()) {
                TrainState.dayIndex++
            }
        }

        binding.txtTime.text = ProgressFormatUtils.formatMinutesSeconds(record.totalTime)
        binding.txtCalories.text = roundToOneDecimal(distance).toString()
    }

    /**
     * Runs only with useRecord. It writes the recent-action record, then the day, then posts a
     * ConfigFlags event on the common bus, choosing postLatest or post by bus type. With no bus,
     * nothing is posted.
     */
    suspend fun saveRecentAction() {
        if (!intent.getBooleanExtra("useRecord", false)) return

        // Truncates to whole seconds: 65 900 ms is stored as 65.
        val seconds = (elapsedMillis / 1000).toInt()
        val now = System.currentTimeMillis()

        val recentAction = TrainDayRecentActionModel().apply {
            id = TrainState.day.id
            actionIndex = TrainState.dayIndex
            totalTime = seconds
            totalCalories = distance
            recordTime = now
            isMultipleTrain = TrainState.enabled
            isComplete = false
            isSynced = true
        }

        insertOrUpdateRecentAction(recentAction)
        saveTrainDay()

        val event = ConfigFlags()
        event.isEnabled = true
        event.isActive = false
        val busType = BusType.Common
        val store = FlowBus.getBus()
        if (store != null) {
            if (busType.isLatest) {
                store.postLatest(busType.isSticky, ConfigFlags::class.java.name, event)
            } else {
                store.post(busType.isSticky, ConfigFlags::class.java.name, event)
            }
        }
    }

    /**
     * Without useRecord the temporary counters are zeroed so this session starts from nothing.
     * With dropRecord the day's position becomes -1, real and temporary counters are zeroed and
     * persisted, and the saved record is deleted.
     */
    private suspend fun clearRecordIfNeeded() {
        if (!intent.getBooleanExtra("useRecord", false)) {
            TrainState.day.actions.forEach { action ->
                action.tempRealTime = 0
                action.tempCalories = 0.0
            }
        }

        if (intent.getBooleanExtra("dropRecord", false) && recordDropped.compareAndSet(false, true)) {
            TrainState.day.position = -1
            TrainState.day.actions.forEach { action ->
                action.realTime = 0
                action.realCalories = 0.0
                action.tempRealTime = 0
                action.tempCalories = 0.0
            }

            TrainLocalDBApi.updateDays(listOf(TrainState.day))
            deleteActionById(TrainState.day.id)
        }
    }

    /**
     * Clears the ad views and unregisters the foreground listener added during loading.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.topFrame.removeAllViews()
        ActivityTracker.INSTANCE.listeners.remove(adListener)
    }

    /**
     * Once finishing has begun, nothing restarts. Otherwise the visible phase resumes only if the
     * app is in the foreground.
     */
    override fun onStart() {
        super.onStart()
        if (finishing.get()) return
        if (AppUtils.isAppForeground()) resumeAll()
    }

    /**
     * Pauses whichever phase is visible; onStart resumes it.
     */
    override fun onStop() {
        super.onStop()
        pauseAll()
    }

}
