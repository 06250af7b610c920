/*
 * Shows a dimmed water-reminder dialog that the back key cannot close, with an animated wave and
 * buttons to add a cup or skip. After a choice, it switches to a panel with today's total and the
 * next reminder time. initView sets up the buttons, the wave animation and a global AddWaterAction
 * listener. refreshNextTime records the choice through HydrationController, then calls
 * showNextTimeLayout. needsAdsMarker links the two phases: once the panel is shown, close only
 * dismisses, and dismiss posts an AdsMarker event.
 */
package com.galsatro.forlazy.features.notification.landing

import analytics.EventLogger
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.sheet.BindingDialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.common.ActivityGuard
import com.galsatro.forlazy.base.common.GuideUsageActivity
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.base.extention.getHostActivity
import com.galsatro.forlazy.base.extention.requestApplyInsets
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.notification.controller.NotificationController
import com.galsatro.forlazy.features.notification.databinding.LayoutLandingWaterBinding
import com.galsatro.forlazy.framework.ext.LifecycleBinder
import com.galsatro.forlazy.framework.ext.registGlobalEvent
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.AdUnitConfig
import com.galsatro.forlazy.myads.mgr.AdsMarker
import eventbus.EventBus
import eventbus.FlowBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.string
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The panel shows either an ad in adLayout or, on the first view of the day without notification
 * permission, a pulsing button that opens the system notification settings.
 */
class NotificationWaterLandingDialog : BindingDialogFragment<LayoutLandingWaterBinding>() {

    /**
     * Stays false until refreshNextTime runs. It then makes the close button dismiss directly and
     * makes dismiss post AdsMarker.
     */
    private var needsAdsMarker = false
    /**
     * True only when this dialog was the first one shown today while notifications were not
     * allowed; showNextTimeLayout then swaps the ad for the permission button.
     */
    private var firstClick = false
    private val adShown = AtomicBoolean(false)
    private val adRequested = AtomicBoolean(false)
    /**
     * Lazy, so the preferences are only opened when notification permission is missing.
     */
    private val prefsLazy = lazy { OneTimePrefs() }
    /**
     * Pulses the permission button that showNextTimeLayout reveals.
     */
    private val pulseAnimator = PulseAnimator()

    override fun initView(view: View) {
        // 首次点击标记：如果无通知权限，首次展示时标记统计
        if (Ktx.app.canPostNotifications().not()) {
            // The key includes LocalDate.now(), so the flag is per calendar day: each new day the
            // first dialog shown counts as a first click again.
            val prefs = prefsLazy.value.preferences
            val key = "notification_dialog_first_day_${LocalDate.now()}"
            // The flag is written right after it is read. A second dialog on the same day
            // therefore sees true and leaves firstClick false.
            if (prefs.getBoolean(key, false).not()) {
                firstClick = true
                EventLogger.logBehavior("resultpage_tdfirstclick", "water")
                prefs.edit { putBoolean(key, true) }
            }
        }

        dialog?.window?.let {
            it.setDimAmount(0.8f)
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setBackgroundDrawable(
                ColorDrawable(Color.argb(1, 22, 22, 27))
            )

        }

        // Returning true for the back key consumes it, so back never closes the dialog; the other
        // keys pass through.
        dialog?.setOnKeyListener { _, key, _ ->
            key == KeyEvent.KEYCODE_BACK
        }

        EventLogger.logBehavior("resultpage_drink_in", null)
        binding?.apply {
            requestApplyInsets(root)

            tvTitle.paint.isFakeBoldText = true
            //关闭
            ivClose.setOnClickListener {
                // 防止重复点击
                val lastClickTime = ivClose.getTag(101010111) as? Long ?: 0L
                // Taps within 500 ms of the previous handled tap are ignored. The time is stored
                // on the view tag only after the action runs.
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
                // Before the next-time panel is shown, closing counts as a choice and moves to the
                // panel. Once the panel is up, closing just dismisses.
                if (needsAdsMarker) {
                    dismiss()
                } else {
                    refreshNextTime(needRecord = true)
                }
                ivClose.setTag(101010111, SystemClock.elapsedRealtime())
            }
            tvNum.paint.isFakeBoldText = true
            // Add a cup, or skip it: both go on to the next-time layout (refreshNextTime).
            llAddWater.setOnClickListener(WaterYesClickListener(llAddWater, this@NotificationWaterLandingDialog))
            ivNo.setOnClickListener(WaterNoClickListener(ivNo, this@NotificationWaterLandingDialog))

            // 加载水波动画
            lifecycleScope.launch {
                // The level rises 0.01 every 10 ms, so the wave fills in about a hundred steps,
                // roughly one second. It stops early once the fragment is no longer added.
                var waterLevel = 0f // 从0%开始
                val increment = 0.01f // 每次增加的水位百分比
                val delayMillis = 10L // 每次更新的延迟时间
                while (waterLevel <= 1f && isAdded) { // 持续增长直到100%
                    delay(delayMillis)
                    ivWave.setProgress(waterLevel)
                    waterLevel += increment
                }
            }
            // 观察喝水
            registGlobalEvent<AddWaterAction> {
                binding?.let { b ->
                    if (it == 0) {
                        //update data andrefresh next time
                        refreshNextTime(it == 0)
                        // In this branch the event value is 0. The skin reward page receives the
                        // number currently shown in tvNum, converted with toWaterString.
                        SkinRewardHelper.checkAndTriggerSkinReward(requireActivity()) { pageId ->
                            AddWaterRewardSkinPage(
                                pageId = pageId, addNum = b.tvNum.text.toString().toInt().toWaterString()
                            )
                        }

                    } else {
                        // For any non-zero value the number and both answer buttons are hidden and
                        // a progress bar takes their place.
                        b.tvNum.visibility = View.INVISIBLE
                        b.ivYes.visibility = View.INVISIBLE
                        b.ivNo.visibility = View.INVISIBLE
                        b.progressBar.visibility = View.VISIBLE
                    }
                }
            }
            LifecycleBinder().add(lifecycle) {
                updateAdVisibility(this)
            }
        }

    }

    /**
     * HydrationController.checkBack runs before the dialog closes. The marker event is sent only
     * after a choice has reached the next-time panel.
     */
    override fun dismiss() {
        HydrationController.checkBack()
        super.dismiss()
        if (needsAdsMarker) {
            val event = AdsMarker()
            val busType = BusType.Common
            val eventBus = FlowBus.getBus() as EventBus?
            if (eventBus != null) {
                // The bus type's flags decide between postLatest and post, and whether the event
                // is sticky.
                if (busType.isLatest) {
                    eventBus.postLatest(busType.isSticky, AdsMarker::class.java.name, event)
                } else {
                    eventBus.post(busType.isSticky, AdsMarker::class.java.name, event)
                }
            }
        }
    }


    /**
     * Runs the record step in a coroutine. needRecord true passes the choice to newAddWellGo as a
     * recorded cup. False also clears the number, resets the controller and restarts it. Either
     * way the next-time panel follows.
     */
    fun refreshNextTime(needRecord: Boolean) {
        lifecycleScope.launch {
            Timelog.d("WaterAttract, add water notify")
            HydrationController.newAddWellGo(needRecord)
            binding?.apply {
                if (needRecord.not()) {
                    tvNum.text = "".toWaterString()
                    HydrationController.resetWellGo()
                    HydrationController.start()
                }
                // Set before the panel is shown, so from then on close and dismiss act on the
                // panel state.
                needsAdsMarker = true
                showNextTimeLayout()
            }
        }
    }

    private fun showNextTimeLayout() {
        lifecycleScope.launch {
            // 确保 binding 不为 null，如果为 null 则返回
            val binding = binding ?: return@launch

            // 使用参数 binding 替代直接使用 this.binding
            binding.tvNumAdd.text =
                (HydrationController.getTodayTotalIntake().toInt()).toString() + R.string.str_unit_number_suffix.string()
            // The next time is one hour from now as HH:mm. For example, 14:30 gives 15:30, and
            // 23:30 wraps to 00:30 because LocalTime rolls over.
            binding.tvNextTimeDesc.text =
                requireContext().getString(R.string.str_hydration_next_time) + " " + LocalTime.now()
                    .plusHours(1)
                    .format(DateTimeFormatter.ofPattern("HH:mm"))

            EventLogger.logBehavior("resultpage_drink_addwater_quizguide", null)

            //show next timelayout
            binding.layoutNext.visibility = View.VISIBLE
            binding.ivYesPermission.visibility = View.GONE

            // adLayout is shown only when the binders container from updateAdVisibility is not
            // already visible.
            if (binding.binders.visibility != View.VISIBLE) {
                binding.adLayout.visibility = View.VISIBLE
            }
            // The first click of the day replaces the ad area with the permission button and hides
            // cancel.
            if (firstClick) {
                EventLogger.logBehavior("resultpage_tdfirstclick_show", "water")
                binding.adLayout.visibility = View.GONE

                val btn = binding.ivYesPermission
                btn.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.GONE

                val txt = R.string.st_guide_open_push.string()
                binding.tvTips.text = txt
                btn.setOnClickListener {
                    // 防止重复点击
                    val lastClickTime = btn.getTag(101010111) as? Long ?: 0L
                    // Uses the same 500 ms tag debounce as the close button.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
                    EventLogger.logBehavior("resultpage_tdfirstclick_click", "water")
                    //跳转设置
                    ActivityGuard.enterAndCheckPermissions(ActivityUtils.getTopActivity().intent)
                    val intent = Intent()
                    // Opens the system notification settings for this app's package, identified by
                    // the standard extra.
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", Ktx.app.packageName)
                    context?.startActivity(intent)
                    GuideUsageActivity.Launcher.launch(0, 3)
                    NotificationController.resultPageTabIndex = 0
                    NotificationController.lastNotifyTime = System.currentTimeMillis()

                    // Dismiss posts AdsMarker here too, because needsAdsMarker is already true
                    // when this button is visible.
                    dismiss()
                    btn.setTag(101010111, SystemClock.elapsedRealtime())
                }
                pulseAnimator.start(btn)
            }
        }
    }

    /**
     * Ad requests less than 3000 ms old hide the container and skip loading. Otherwise unit 1810
     * is loaded into binders only when the unit is valid and the native cooldown has ended; in
     * every other case binders is hidden.
     */
    private fun updateAdVisibility(binding: LayoutLandingWaterBinding) {
        // 检查广告是否在冷却期内
        if (System.currentTimeMillis() - AdShowManager.getInstance().lastRequestTime <= 3000) {
            binding.binders.visibility = View.GONE
            return
        }

        // 检查广告单元是否有效且不在广告冷却期
        if (AdUnitConfig.hasValidUnit(
                1810
            ) && AdShowManager.getInstance().isNativeCooldownOver()
        ) {
            // 广告不在冷却期，显示广告容器并加载广告
            binding.binders.visibility = View.VISIBLE

            // 获取宿主Activity并加载广告
            getHostActivity()?.let { activity ->
                // 调用专用方法加载广告
                AdShowManager.getInstance().showReportAd(1810, binding.binders, activity, true, null)
            }
        } else {
            // 无效广告单元或广告在冷却期，隐藏容器
            this.binding?.binders?.visibility = View.GONE
        }
    }
}
