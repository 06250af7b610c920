/*
 * Shows a settings screen listing notification and exact-alarm permission state plus editable
 * reminder intervals, and keeps reminder enable events in step with those permissions.
 * refreshSettingItems rebuilds the whole row list from current permission checks and
 * NotificationIntervals values, and onResume calls it each time the screen returns. Row taps go
 * through the adapter listener either to the permission request or to one of three interval
 * editors, and each editor writes the new value and calls refreshSettingItems again. A permission
 * grant and onResume both lead to syncNotificationAlarms, while the title text opens a dialog that
 * can switch off the media notification and hide the top banner.
 */
package com.galsatro.forlazy.features.setting.ui

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.format.DateFormat
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.exercise.MultiTypeAdapter
import analytics.EventLogger
import base.BaseBindingActivity
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.LaunchDateTracker
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.common.PermissionRequest
import com.galsatro.forlazy.base.common.SportAlarmTime
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.base.extention.canScheduleExactAlarms2
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.features.setting.R
import com.galsatro.forlazy.features.setting.databinding.ActivityMeMynotificationBinding
import com.galsatro.forlazy.features.setting.widget.diag.NotiReminderDialog
import com.galsatro.forlazy.features.setting.widget.diag.TimeChooseDialog
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import model.SettingItem
import analytics.report.EventReporter
import com.blankj.utilcode.util.StringUtils as StringResources
import app.util.AppUtils
import java.util.Locale

class MyNotificationActivity : BaseBindingActivity<ActivityMeMynotificationBinding>() {
    companion object {
        /**
         * Needs no activity, since it reads only application-level permission state through
         * Ktx.app. The two checks are independent. Each permission that is currently allowed is
         * passed to LaunchDateTracker with its own argument, and the matching events are sent only
         * when that call returns true.
         */
        fun syncNotificationAlarms() {
            if (Ktx.app.canPostNotifications()) {
                val isFirstAlarmEnable = LaunchDateTracker.checkAndUpdateLaunchDate(0)
                if (isFirstAlarmEnable) {
                    EventReporter.reportNotifyDaily()
                }
            }

            if (Ktx.app.canScheduleExactAlarms2()) {
                //alarm have start, record alarm_enable
                val isFirstAlarmEnable = LaunchDateTracker.checkAndUpdateLaunchDate(2)
                if (isFirstAlarmEnable) {
                    // 通知浮层_alarm_enable 通知浮层开启提醒开关
                    EventLogger.logBehavior("alarm_enable", null)
                    // 【每日提醒】开关统计点 BusinessNo9
                    EventReporter.BusinessType.BusinessNo9.onBusiness()
                }
            }
        }
    }

    /**
     * Stored flag that makes onResume ask for the notification permission only on the first visit,
     * not on every resume.
     */
    private var isFirstShowMyNotificationActivity by BooleanPref("isFirstShowMyNotificationActivity", false)

    //被永久拒绝 点击跳转后，仍未被允许的 标志
    private var is_forever_reject by BooleanPref("is_forever_reject_notification", false)

    // 为 true 时在 onResume 中重新记录提醒开关并重置闹钟
    var needsAlarmRefresh: Boolean = false

    // Item types: 0 = permission not granted (with tips), 1 = plain item, 2 = interval item, 3 = section title
    private val settingAdapter: MultiTypeAdapter = MultiTypeAdapter(0).apply {
        register(0, R.layout.setting_item_my_notification_enabled_label_layout)
        register(1, R.layout.setting_item_my_notification_enabled_normal_layout)
        register(2, R.layout.setting_item_my_notification_interval_layout)
        register(3, R.layout.setting_item_my_notification_section_layout)
    }

    /**
     * Sets up the toolbar, the list with its tap handling, and the media-notification title. The
     * list content itself is filled later by refreshSettingItems from onResume.
     */
    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
        with(requireBinding()) {
            // Set title
            val title = getString(R.string.setting_my_notifications)
            toolbar.apply {
                title?.let { this.title = title }
                setNavigationIcon(R.drawable.ic_back_dark)
                setTitleTextColor(context.getColor(R.color.ck_100_still))
                setNavigationOnClickListener { finish() }
                if (isRtlLayout()) {
                    // 在 从右往左 布局中，左上角返回箭头镜像
                    navigationIcon?.isAutoMirrored = true
                }
            }
            // Request insets
            bottomFrame.requestFitInsets()

            // 结果展示
            recyclerView.adapter = settingAdapter

            // Every tap reaches this listener. Rows whose data is not a SettingItem, and rows of
            // types 1 and 3, fall through without any action.
            settingAdapter.listener = { typeViewHolder ->
                when (val settingItem = typeViewHolder.data) {
                    is SettingItem -> {
                        when (settingItem.type) {
                            0 -> {
                                // Any type 0 row leads here, whether it is the notification row or
                                // the exact-alarm row. The request runs only while posting is
                                // blocked and the stored refusal flag is unset.
                                if (!(Ktx.app.canPostNotifications()) && !is_forever_reject) {
                                    requestNotificationPermission()
                                }
                            }
                            2 -> {
                                // Type 2 rows are told apart by their title: the water, tips and
                                // quiz intervals. Any other type 2 row does nothing.
                                when (settingItem.title) {
                                    // Titles are fetched again with the same resource ids used
                                    // when the rows were built, so a match depends on both places
                                    // using the same string.
                                    StringResources.getString(R.string.My_Notifications_Meal_Logging, null) -> {
                                        // Each editor runs in lifecycleScope, so it is cancelled
                                        // if the activity is destroyed while the dialog is
                                        // pending.
                                        lifecycleScope.launch {
                                            editWater()
                                        }
                                    }
                                    StringResources.getString(R.string.My_Notifications_Tips, null) -> {
                                        lifecycleScope.launch {
                                            editKnowledge()
                                        }
                                    }
                                    StringResources.getString(R.string.My_Notifications_ToF, null) -> {
                                        lifecycleScope.launch {
                                            editTof()
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }

            // Shared between this click handler and the dialog callbacks. While it is true,
            // further clicks do not open another dialog, and cancel or confirm clears it.
            val hadClick = Ref.BooleanRef()
            titleText.setOnClickListener {
                // 500ms 内的重复点击忽略
                val lastClickTime = titleText.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                    return@setOnClickListener
                }
                if (!hadClick.element) {
                    EventLogger.logBehavior("me_mynotification_turnoffmedia_click", null)
                    hadClick.element = true
                    lifecycleScope.launch {
                        val fragmentManager = supportFragmentManager
                        // The coroutine stays suspended until the dialog calls resultCallback. The
                        // Boolean it resumes with is not used further here.
                        suspendCancellableCoroutine<Boolean> { continuation ->
                            with(NotiReminderDialog) {
                                cancelCallback = {
                                    hadClick.element = false
                                }

                                // Confirm turns off the stored media notification setting and
                                // hides the top banner at once. On the next load, that stored
                                // setting also hides the banner and the title text.
                                confirmCallback = {
                                    hadClick.element = false
                                    NotificationIntervals.mediaNotificationEnabled = false
                                    EventLogger.logBehavior("me_mynotification_turnoffmedia_success", null)

                                    requireBinding().topFrame.visibility = ViewGroup.GONE
                                }

                                resultCallback = { result: Boolean -> continuation.resume(result) }
                            }

                            // close dialog if it was shown
                            fragmentManager.fragments.filterIsInstance<NotiReminderDialog>().forEach {
                                it.dismissAllowingStateLoss()
                            }
                            NotiReminderDialog().show(fragmentManager, NotiReminderDialog::class.java.simpleName)
                        }
                    }
                }
                // Updated on every click that passes the 500 ms check, including clicks ignored
                // because a dialog is already open.
                titleText.setTag(101010111, SystemClock.elapsedRealtime())
            }
            if (!NotificationIntervals.mediaNotificationEnabled) {
                requireBinding().topFrame.visibility = ViewGroup.GONE
                requireBinding().titleText.visibility = ViewGroup.GONE
            }
        }
    }

    /**
     * Builds a request for POST_NOTIFICATIONS, publishes it as PermissionRequest.current and
     * attaches the callback before requestMultiplePermissions is called. Once the refusal flag is
     * set, this method does nothing, whether it is called from onResume or from a row tap.
     */
    fun requestNotificationPermission() {
        if (!is_forever_reject) {
            val request = PermissionRequest()
            request.permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
            PermissionRequest.current = request
            request.callback = object : PermissionRequest.PermissionCallback {
                override fun onDenied(permissions: ArrayList<String>) {
                    // 请求被永久拒绝
                    if (permissions.isNotEmpty()) {
                        // The flag is kept in BooleanPref, so it blocks later requests from this
                        // screen.
                        is_forever_reject = true
                    }
                }

                override fun onGranted() {
                    // A grant goes straight to the companion sync, so enable events are sent
                    // without waiting for onResume.
                    syncNotificationAlarms()
                }
            }
            request.requestMultiplePermissions()
        }
    }

    /**
     * Builds the list in a fixed order. It starts with a section title, the notification
     * permission row and the exact-alarm row. When notifications may be posted, a section with
     * three interval rows and a section with the daily reminder row follow, for 9 rows in all;
     * otherwise there are 3. Each permission row is type 1 when granted, and type 0 with a tips
     * summary when not.
     */
    fun refreshSettingItems() {
        val settingItems = listOf(
                SettingItem(3).apply { title = StringResources.getString(R.string.add_food_time, null) },
        ).toMutableList()
        val canPost = canPostNotifications()
        if (canPost) {
            with(SettingItem(1)) {
                title = StringResources.getString(R.string.setting_title_notification_permission, null)
                settingItems.add(this)
            }
            requireBinding().topFrame.visibility = ViewGroup.GONE
        } else {
            with(SettingItem(0)) {
                title = StringResources.getString(R.string.setting_title_notification_permission, null)
                summary = StringResources.getString(R.string.setting_notification_permission_tips, null)
                settingItems.add(this)
            }
            requireBinding().topFrame.visibility = ViewGroup.VISIBLE
        }
        // Applied after the branch above so that below Android 13 the banner stays hidden even
        // when posting is blocked. From Android 13 up, it is visible only while posting is
        // blocked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) requireBinding().topFrame.visibility = ViewGroup.GONE
        if (canScheduleExactAlarms2()) {
            with(SettingItem(1)) {
                title = StringResources.getString(R.string.setting_title_schedule_alarm_permission, null)
                settingItems.add(this)
            }
        } else {
            with(SettingItem(0)) {
                title = StringResources.getString(R.string.setting_title_schedule_alarm_permission, null)
                summary = StringResources.getString(R.string.setting_schedule_alarm_permission_tips, null)
                settingItems.add(this)
            }
        }
        if (canPost) {
            with(SettingItem(3)) {
                title = StringResources.getString(R.string.my_notifications_section_title, null)
                settingItems.add(this)
            }
            with(SettingItem(2)) {
                title = StringResources.getString(R.string.My_Notifications_Meal_Logging, null)
                summary = StringResources.getString(R.string.My_Notifications_Meal_Logging_Subtext, null)

                // Stored intervals are in milliseconds. Only an exact value of 1 takes the
                // singular suffix: 1 hour gets short_hour, while 3 hours gets short_hours.
                val interval = AppUtils.millisToHours(NotificationIntervals.waterIntervalTime)
                if (interval == 1) {
                    value = "$interval${StringResources.getString(R.string.short_hour, null)}"
                } else {
                    value = "$interval${StringResources.getString(R.string.short_hours, null)}"
                }
                settingItems.add(this)
            }
            with(SettingItem(2)) {
                title = StringResources.getString(R.string.My_Notifications_Tips, null)
                summary = StringResources.getString(R.string.My_Notifications_Tips_Subtext, null)

                val interval = AppUtils.millisToHours(NotificationIntervals.knowledgeIntervalTime)
                if (interval == 1) {
                    value = "$interval${StringResources.getString(R.string.short_hour, null)}"
                } else {
                    value = "$interval${StringResources.getString(R.string.short_hours, null)}"
                }
                settingItems.add(this)
            }
            with(SettingItem(2)) {
                title = StringResources.getString(R.string.My_Notifications_ToF, null)
                summary = StringResources.getString(R.string.My_Notifications_ToF_Subtext, null)

                val interval = AppUtils.millisToHours(NotificationIntervals.quizIntervalTime)
                if (interval == 1) {
                    value = "$interval${StringResources.getString(R.string.short_hour, null)}"
                } else {
                    value = "$interval${StringResources.getString(R.string.short_hours, null)}"
                }
                settingItems.add(this)
            }
            with(SettingItem(3)) {
                title = StringResources.getString(R.string.setting_md_daily_reminder, null)
                settingItems.add(this)
            }
            with(SettingItem(2)) {
                title = StringResources.getString(R.string.my_text_daily_reminder, null)
                summary = StringResources.getString(R.string.my_notification_daily_reminder_summary, null)

                // Shows a time only while the sport alarm is enabled, and the off text otherwise.
                // The 24-hour form uses SportAlarmTime.formattedTime as it is.
                value = if (NotificationIntervals.isSportAlarmNotificationEnabled()) {
                    if (DateFormat.is24HourFormat(this@MyNotificationActivity)) {
                        SportAlarmTime.formattedTime
                    } else {
                        // 12 小时制中使用 AM/PM 标识
                        String.format(
                                Locale.ENGLISH,
                                "%02d:%02d %s",
                                SportAlarmTime.hours % 12 + (if (SportAlarmTime.hours % 12 == 0) 12 else 0),
                                SportAlarmTime.minutes,
                                StringResources.getString(if (SportAlarmTime.hours < 12) R.string.string_am else R.string.string_pm, null)
                        )
                    }
                } else {
                    StringResources.getString(R.string.off, null)
                }
                settingItems.add(this)
            }
        }
        // The whole list is handed to the adapter on every call.
        settingAdapter.setItems(settingItems)
    }

    /**
     * Rebuilds the rows first, so permission changes made in system settings appear as soon as the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        refreshSettingItems()

        if (!isFirstShowMyNotificationActivity) {
            // The flag is set before the request, so a resume caused by the permission dialog
            // itself does not ask again.
            isFirstShowMyNotificationActivity = true
            requestNotificationPermission()
        }

        // When set, this re-sends enable events through syncNotificationAlarms. It resets alarms
        // only if exact alarms are currently allowed.
        if (needsAlarmRefresh) {
            syncNotificationAlarms()
            if (canScheduleExactAlarms2()) {
                AlarmScheduler.getInstance(this).resetAlarm()
            }
        }
    }

    /**
     * The water interval dialog's result, as DaoDispatchFunction kind 4 runs it: the picked row
     * (hours minus one) is saved only when it differs from the value read when the dialog opened.
     */
    object OptionCallback {
        /**
         * Uses the same rule as the lambda in editWater. The result is a zero-based row, so row 0
         * means 1 hour and row 2 means 3 hours. When that equals the starting value, nothing is
         * saved, refreshed or logged.
         */
        @JvmStatic
        fun onOptionSelected(initValue: Ref.LongRef, activity: MyNotificationActivity, result: Int) {
            val selectValue = AppUtils.hoursToMillis(result + 1)
            if (initValue.element != selectValue) {
                NotificationIntervals.waterIntervalTime = selectValue
                activity.refreshSettingItems()
                EventLogger.logBehavior("me_mynotification_edit_success", "water")
            }
        }
    }

    /**
     * Reads the current water interval twice: once into initValue for the later comparison, and
     * once, in hours, as the dialog's starting value.
     */
    private suspend fun editWater() {
        // 通知浮层 onboarding _me_mynotification_edit_click
        EventLogger.logBehavior("me_mynotification_edit_click", "water")
        val initValue = Ref.LongRef().also { it.element = NotificationIntervals.waterIntervalTime }
        val fragmentManager = supportFragmentManager
        // The lambda runs when a row is picked. It saves the value in milliseconds and rebuilds
        // the list only when the pick differs from the value read before opening.
        TimeChooseDialog.ShowHelper.show2(
                fragmentManager,
                AppUtils.millisToHours(NotificationIntervals.waterIntervalTime)
        ) { result: Int ->
            val selectValue = AppUtils.hoursToMillis(result + 1)
            if (initValue.element != selectValue) {
                // update interval
                NotificationIntervals.waterIntervalTime = selectValue
                refreshSettingItems()
                // 通知浮层 onboarding _me_mynotification_edit_success
                EventLogger.logBehavior("me_mynotification_edit_success", "water")
            }
        }
    }

    /**
     * Same flow as editWater, applied to knowledgeIntervalTime and logged with the knowledge
     * label.
     */
    private suspend fun editKnowledge() {
        // 通知浮层 onboarding _me_mynotification_edit_click
        EventLogger.logBehavior("me_mynotification_edit_click", "knowledge")
        val initValue = Ref.LongRef().also { it.element = NotificationIntervals.knowledgeIntervalTime }
        val fragmentManager = supportFragmentManager
        TimeChooseDialog.ShowHelper.show2(
                fragmentManager,
                AppUtils.millisToHours(NotificationIntervals.knowledgeIntervalTime)
        ) { result: Int ->
            val selectValue = AppUtils.hoursToMillis(result + 1)
            if (initValue.element != selectValue) {
                // update interval
                NotificationIntervals.knowledgeIntervalTime = selectValue
                refreshSettingItems()
                // 通知浮层 onboarding _me_mynotification_edit_success
                EventLogger.logBehavior("me_mynotification_edit_success", "knowledge")
            }
        }
    }

    /**
     * Same flow as editWater, applied to quizIntervalTime and logged with the tof label. This row
     * is matched by the My_Notifications_ToF title.
     */
    private suspend fun editTof() {
        // 通知浮层 onboarding _me_mynotification_edit_click
        EventLogger.logBehavior("me_mynotification_edit_click", "tof")
        val initValue = Ref.LongRef().also { it.element = NotificationIntervals.quizIntervalTime }
        val fragmentManager = supportFragmentManager
        TimeChooseDialog.ShowHelper.show2(
                fragmentManager,
                AppUtils.millisToHours(NotificationIntervals.quizIntervalTime)
        ) { result: Int ->
            val selectValue = AppUtils.hoursToMillis(result + 1)
            if (initValue.element != selectValue) {
                // update interval
                NotificationIntervals.quizIntervalTime = selectValue
                refreshSettingItems()
                // 通知浮层 onboarding _me_mynotification_edit_success
                EventLogger.logBehavior("me_mynotification_edit_success", "tof")
            }
        }
    }

}
