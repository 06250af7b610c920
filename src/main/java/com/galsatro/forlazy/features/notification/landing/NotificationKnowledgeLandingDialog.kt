/*
 * Shows a knowledge notification as a dimmed dialog with a cover image, title, subtitle and one
 * action button, plus an ad container. The companion keeps the current ReminderConfig, which is
 * shared by every instance; its categoryId is compared with NotificationType ordinals to choose ad
 * placement ids, event names and button text. initView builds the view from that config and logs
 * an impression. It then requests the container ad both through LifecycleBinder and whenever an
 * AdsMarker arrives on the bus. quit awaits an interstitial, then dismisses and routes the user;
 * dismiss posts an AdsMarker when that interstitial failed.
 */
package com.galsatro.forlazy.features.notification.landing

import analytics.EventLogger
import analytics.report.EventReporter
import app.helpers.AdUtils
import app.sheet.BindingDialogFragment
import eventbus.FlowBus
import com.blankj.utilcode.util.StringUtils
import quiz.QuizConfigHolder
import reminder.ReminderConfig
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.requestApplyInsets
import com.common.android.flowbus.observeEvent
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.base.extention.getHostActivity
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.notification.controller.NotificationType
import com.galsatro.forlazy.features.notification.controller.NotificationImageManager
import com.galsatro.forlazy.features.notification.controller.NotificationLandingDispatcher
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingKnowledgeBinding
import com.galsatro.forlazy.framework.ext.AdShowResult
import com.galsatro.forlazy.framework.ext.LifecycleBinder
import com.galsatro.forlazy.framework.ext.awaitInterstitial
import com.galsatro.forlazy.framework.ext.isAdFlowFinished
import com.galsatro.forlazy.myads.event.AdEventTracker
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.AdsMarker
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.launch

class NotificationKnowledgeLandingDialog : BindingDialogFragment<LayoutLandingKnowledgeBinding>() {
    companion object {
        /**
         * Set before the dialog's view is created, because initView reads it. Every read uses safe
         * calls, so a null config gives knowledge kind 0 and interstitial placement 1802.
         */
        var reminderConfig: ReminderConfig? = null

        @JvmStatic
        fun showKnowledgeAd(dialog: NotificationKnowledgeLandingDialog) {
            // A new container ad is requested only if more than 3 seconds have passed since
            // AdShowManager's last request. For example, a last request at 10,000 ms and now
            // 12,500 ms gives 2,500, so the container is hidden. Otherwise the container is shown
            // first, and the ad callback then keeps or hides it.
            val now = System.currentTimeMillis()
            val lastRequestTime = AdShowManager.getInstance().lastRequestTime
            if (now - lastRequestTime > 3 * 1000) {
                dialog.binding?.flAdContainer?.visibility = View.VISIBLE
                // categoryId is read as a NotificationType ordinal. A null config falls back
                // to ordinal 0, and an out-of-range id gives null, so no ad is requested for it.
                when (NotificationType.entries.getOrNull(reminderConfig?.categoryId ?: 0)) {
                    NotificationType.KNOWLEDGE_SPORT,
                    NotificationType.MEDIA_KNOWLEDGE_SPORT -> {
                        // A null binding or a missing host activity skips the request for that
                        // category.
                        dialog.binding?.flAdContainer?.run {
                            val activity = dialog.getHostActivity() ?: return@run
                            // Each category has its own placement: 1801 for sport, 1803 for recipe
                            // and 1806 for water, covering both the plain and the media variants.
                            AdShowManager.getInstance().showReportAd(1801, this,
                                activity,
                                isExit = true) { shown ->
                                visibility = if (shown) View.VISIBLE else View.GONE
                            }
                        }
                    }

                    NotificationType.KNOWLEDGE_RECIPE,
                    NotificationType.MEDIA_KNOWLEDGE_RECIPE -> {
                        dialog.binding?.flAdContainer?.run {
                            val activity = dialog.getHostActivity() ?: return@run
                            AdShowManager.getInstance().showReportAd(1803, this,
                                activity,
                                isExit = true) { shown ->
                                visibility = if (shown) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    NotificationType.KNOWLEDGE_WATER,
                    NotificationType.MEDIA_KNOWLEDGE_WATER -> {
                        dialog.binding?.flAdContainer?.run {
                            val activity = dialog.getHostActivity() ?: return@run
                            AdShowManager.getInstance().showReportAd(1806,
                                this, activity,
                                isExit = true) { shown ->
                                visibility = if (shown) View.VISIBLE else View.GONE
                            }
                        }
                    }
                    else -> {}
                }
            }else{
                dialog.binding?.flAdContainer?.visibility = View.GONE
            }
        }

        @JvmStatic
        fun getKnowledgeKind(): Int {
            // Maps the category to 1 for recipe and 2 for water, including their widget-tips
            // variants. Any other value gives 0, including sport and a null config.
            return when (reminderConfig?.categoryId) {
                NotificationType.KNOWLEDGE_RECIPE.ordinal,
                NotificationType.MEDIA_KNOWLEDGE_RECIPE.ordinal,
                NotificationType.WIDGET_TIPS_RECIPE.ordinal-> 1
                NotificationType.KNOWLEDGE_WATER.ordinal,
                NotificationType.MEDIA_KNOWLEDGE_WATER.ordinal,
                NotificationType.WIDGET_TIPS_WATER.ordinal -> 2
                else -> 0
            }
        }

        @JvmStatic
        fun logKnowledgeEvent(isClick: Boolean) {
            if (isClick) {
                when (getKnowledgeKind()) {
                    1 -> EventLogger.logBehavior("resultpage_recipeknowledge_click", null)
                    2 -> EventLogger.logBehavior("resultpage_waterknowledge_click", null)
                    else -> EventLogger.logBehavior("resultpage_workoutknowledge_click", null)
                }
            } else {
                when (getKnowledgeKind()) {
                    1 -> EventLogger.logBehavior("resultpage_recipeknowledge_in", null)
                    2 -> EventLogger.logBehavior("resultpage_waterknowledge_in", null)
                    else -> EventLogger.logBehavior("resultpage_workoutknowledge_in", null)
                }
            }
        }
    }

    /**
     * Lazy, so the preferences are only built when the notification-permission hint is checked.
     */
    private val preferencesHolder = lazy { OneTimePrefs() }
    private val hintAnimator = PulseAnimator()
    /**
     * Written by quit after the interstitial and read by dismiss, so it tells dismiss whether that
     * ad failed.
     */
    private var adFailed = false
    override fun initView(view: View) {
        dialog?.window?.run {
            setDimAmount(0.8f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The alpha of 1 gives an almost transparent background, so the 0.8 dim is what the
            // user sees behind the content.
            setBackgroundDrawable(ColorDrawable(Color.argb( 1, 22, 22, 27)))
        }
        // Returning true for the back key consumes it, so back never closes the dialog. Other keys
        // return false and keep their normal handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        var showHint = false
        // The hint appears at most once per calendar day while notifications cannot be posted. The
        // key contains today's date and is set to true at once, so a second dialog on the same day
        // shows the normal content.
        if (!Ktx.app.canPostNotifications()) {
            val key =
                "notification_dialog_first_day_" + LocalDate.now()
            val oneTimePrefs = preferencesHolder.value
            if (!oneTimePrefs.preferences.getBoolean(key, false)) {
                showHint = true
                EventLogger.logBehavior("resultpage_tdfirstclick",
                    "knowledge")
                EventLogger.logBehavior("resultpage_tdfirstclick_show",
                    "knowledge")
                oneTimePrefs.preferences.edit().putBoolean(key, true).apply()
            }
        }
        binding?.also { self ->
            requestApplyInsets(self.topSpace)
            self.tvTitle.run {
                paint.isFakeBoldText = true
            }
            self.llButton.setOnClickListener {
                quit(true)
            }
            self.ivClose.setOnClickListener {
                dismiss()
            }

            // For built-in configs, imagePath is parsed as an index into the bundled graphs: "2"
            // selects graph_2, and "7" or a non-number selects graph_0. Otherwise imagePath is
            // treated as a file, with dialog_landing_0 passed as the fallback drawable.
            val iconBmp = if (reminderConfig?.isBuiltIn == true) {
                val color = when (reminderConfig?.imagePath?.toIntOrNull() ?: 0) {
                    2 -> R.drawable.bg_knowledge_graph_2
                    1 -> R.drawable.bg_knowledge_graph_1
                    else -> R.drawable.bg_knowledge_graph_0

                }
                BitmapFactory.decodeResource(requireContext().resources, color)
            } else {
                val iconName = reminderConfig?.imagePath ?: ""
                NotificationImageManager.decodeBitmap(File(iconName), R.drawable.dialog_landing_0)
            }
            self.ivCover.setImageBitmap(iconBmp)
            self.tvTitle.text = reminderConfig?.title
            self.tvSubtitle.text = reminderConfig?.subtitle
            // Recipe and water use the positive-button text when AdUtils.isLocaleInList() is true
            // and the recipe-details text when it is false. Kind 0 always uses the positive-button
            // text.
            val btnText = when (getKnowledgeKind()) {
                1 -> {
                    // recipe
                    if (AdUtils.isLocaleInList()) {
                        StringUtils.getString(R.string.txt_dialog_positive_button)
                    } else {
                        StringUtils.getString(R.string.txt_more_recipe_details)
                    }
                }

                2 -> {
                    if (AdUtils.isLocaleInList()) {
                        StringUtils.getString(R.string.txt_dialog_positive_button)
                    } else {
                        StringUtils.getString(R.string.txt_more_recipe_details)
                    }
                }

                else -> StringUtils.getString(R.string.txt_dialog_positive_button)
            }
            self.tvButton.text = btnText

            // Logged each time initView runs, using the same kind mapping as the click event.
            logKnowledgeEvent(false)

            // Hint mode hides the normal content, replaces the button text and pulses the button.
            // dismiss stops the pulse.
            if (showHint) {
                self.normalContent.visibility = View.GONE
                self.tvButton.text = StringUtils.getString(R.string.txt_knowledge_dialog_set_btn)
                self.llButton.setOnClickListener {
                    quit(true)
                }
                hintAnimator.start(self.llButton)
            }
        }
        // The matching post is in dismiss after a failed interstitial, so a dialog that is still
        // observing requests its container ad again.
        observeEvent<AdsMarker>(BusType.Common) {
            showKnowledgeAd(this)
        }
        // A second trigger for the container ad, tied to this fragment's lifecycle through
        // LifecycleBinder.
        LifecycleBinder().bind(lifecycle) {
            showKnowledgeAd(this@NotificationKnowledgeLandingDialog)
        }
    }

    override fun dismiss() {
        // The pulse is stopped before the dialog is torn down.
        hintAnimator.stop()
        super.dismiss()
        // adFailed is true when quit()'s interstitial could not be shown; the marker lets the ad
        // places that listen for it fill again.
        if (adFailed) {
            val event = AdsMarker()
            val busType = BusType.Common
            val eventBus = FlowBus.getBus()
            // busType decides between postLatest and post and supplies the sticky flag. The event
            // is keyed by the AdsMarker class name.
            if (busType.isLatest) {
                eventBus.postLatest(busType.isSticky, AdsMarker::class.java.name, event)
            } else {
                eventBus.post(busType.isSticky, AdsMarker::class.java.name, event)
            }
        }
    }

    /**
     * gotoDetail is true from the action button. The work runs in lifecycleScope, so it is
     * cancelled if the fragment's lifecycle ends while it waits for the ad.
     */
    fun quit(gotoDetail: Boolean) {
        lifecycleScope.launch {
            // Sport and recipe categories, including their widget-tips variants, count as quiz;
            // water does not.
            val isQuiz = reminderConfig?.categoryId in listOf(
                NotificationType.KNOWLEDGE_SPORT.ordinal,
                NotificationType.MEDIA_KNOWLEDGE_SPORT.ordinal,
                NotificationType.WIDGET_TIPS_SPORT.ordinal,
                NotificationType.KNOWLEDGE_RECIPE.ordinal,
                NotificationType.MEDIA_KNOWLEDGE_RECIPE.ordinal,
                NotificationType.WIDGET_TIPS_RECIPE.ordinal
            )

            // Chooses the interstitial placement: 1805 for recipe, 1807 for water and 1802 for
            // everything else, including sport and a null config.
            val appId = when (reminderConfig?.categoryId) {
                NotificationType.KNOWLEDGE_RECIPE.ordinal,
                NotificationType.MEDIA_KNOWLEDGE_RECIPE.ordinal,
                NotificationType.WIDGET_TIPS_RECIPE.ordinal -> {
                    1805
                }

                NotificationType.KNOWLEDGE_WATER.ordinal,
                NotificationType.MEDIA_KNOWLEDGE_WATER.ordinal,
                NotificationType.WIDGET_TIPS_WATER.ordinal -> {
                    1807
                }

                else -> {
                    1802
                }
            }
            // The click is logged before the ad, so it is recorded even when the flow stops early.
            if (gotoDetail) {
                logKnowledgeEvent(true)
            }
            // Suspends until the ad is closed or reported as not shown.
            val adResult = requireActivity().awaitInterstitial(appId)
            // Stored before the finish check so that dismiss can post its marker, whichever way
            // the dialog is later closed.
            adFailed = adResult == AdShowResult.FAIL
            // Only the plain KNOWLEDGE_RECIPE ordinal counts here; the media and widget recipe
            // variants do not.
            val isRecipe = reminderConfig?.categoryId == NotificationType.KNOWLEDGE_RECIPE.ordinal
            // When the ad flow is not finished, the coroutine returns without dismissing, so the
            // dialog stays open.
            if (!isAdFlowFinished(adResult)) {
                return@launch
            }

            dismiss()
                EventLogger.logBehavior("sum_discover_total_enter",
                    "discover_pushclick_enter")
                reminderConfig?.let {
                    // Indexes entries directly, so categoryId must be a valid ordinal at this
                    // point. showKnowledgeAd, by contrast, uses getOrNull.
                    NotificationLandingDispatcher.postBadgeEvent(NotificationType.entries[it.categoryId])
                }
                // Every path through this block logs allcourse_explore_24h unless the category is
                // the plain recipe type. The one exception is a non-quiz category outside the
                // locale list, which logs the diet entry instead.
                if (gotoDetail) {
                    if (isQuiz) {
                        QuizConfigHolder.getInstance().postTabIndex(1, false)
                            if (!isRecipe) {
                                AdEventTracker.logDailyOneTimeEvent("allcourse_explore_24h")
                            }
                    } else {
                            // Non-quiz categories, which are the water types, also switch to tab
                            // 1.
                            val configHolder = QuizConfigHolder.getInstance()
                            configHolder.postTabIndex(1, false)
                            // Outside the locale list this path logs the diet entry, reports
                            // BusinessNo6 and resets the quiz config. No other path in this method
                            // resets it.
                            if (!AdUtils.isLocaleInList()) {
                                EventLogger.logBehavior(
                                    "sum_diet_total_enter",
                                    "diet_enter_allpush"
                                )
                                EventReporter.BusinessType.BusinessNo6.onBusiness()
                                val quizConfig = configHolder
                                Ktx.app
                                quizConfig.reset()
                            } else {
                                if (!isRecipe) {
                                    AdEventTracker.logDailyOneTimeEvent("allcourse_explore_24h")
                                }
                            }
                    }
                } else {
                    // Without gotoDetail no tab is posted; only the daily event is logged.
                    if (!isRecipe) {
                        AdEventTracker.logDailyOneTimeEvent("allcourse_explore_24h")
                    }
                }
                // Clears the global EventLogger.recipePushPending flag. Once a recipe visit has run this
                // block, later recipe visits take the else branch until something sets the flag
                // back.
                if (isRecipe && EventLogger.recipePushPending) {
                    EventLogger.recipePushPending = false
                    AdEventTracker.logDailyOneTimeEvent("corefeature_use_24h")
                    EventLogger.logBehavior(
                        "sum_diet_total_enter",
                        "diet_enter_allpush"
                    )
                    EventReporter.BusinessType.BusinessNo6.onBusiness()
                } else {
                    // BusinessNo8 is reported on every visit that does not clear the recipe push
                    // flag.
                    EventReporter.BusinessType.BusinessNo8.onBusiness()
                }

        }
    }
}
