/*
 * Asks the user to pick a daily training alarm time and to allow notifications, then finishes by
 * confirming through a shared callback. initView fills the pickers from companion fields that must
 * be set before the view is built, and wires the toggle, set and close taps. The close icon does
 * not close the dialog; it starts the notification permission flow. That flow asks the system
 * directly, or opens the app notification settings when foreverRejectStore holds true. On the
 * return from settings, onResume runs the reminder reports, resets the alarm when exact alarms are
 * allowed, and confirms, which marks the dialog as shown and dismisses it.
 */
package app.reminder

import analytics.EventLogger
import analytics.report.EventReporter
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import app.sheet.BindingDialogFragment
import app.ui.util.ToastHelper
import com.galsatro.forlazy.fa.home.DialogKeyListener
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.common.ActivityGuard
import com.galsatro.forlazy.base.common.GuideUsageActivity
import com.galsatro.forlazy.base.common.LaunchDateTracker
import com.galsatro.forlazy.base.common.PermissionRequest
import com.galsatro.forlazy.base.extention.canPostNotifications
import com.galsatro.forlazy.base.extention.canScheduleExactAlarms2
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.databinding.TrainReminderDialogBinding
import com.blankj.utilcode.util.StringUtils as StringResources
import java.util.Locale

class TrainReminderDialog : BindingDialogFragment<TrainReminderDialogBinding>() {

    /**
     * Set once a system settings page (notifications, or exact alarms from the set tap) is opened,
     * so that onResume treats the return to this screen as the end of that flow.
     */
    @JvmField var settingsOpened = false

    companion object {
        /**
         * Companion state outlives any one dialog: onConfirm and the picker values stay set until
         * replaced, and isShowStore becomes true on confirm.
         */
        var onConfirm: BooleanCallback? = null
        val isShowStore = BooleanPref("train_alarm_dialog_is_show", false)

        var selectedHour: Int = 0
        var selectedMinute: Int = 0
        var selectedAmPm: Int = 0
    }

    val foreverRejectStore = BooleanPref("is_forever_reject_notification", false)

    // Opens the system notification settings once the permission was denied for good, otherwise asks for it.
    fun requestNotificationPermission() {
        if (foreverRejectStore.getStoredValue()) {
            ActivityGuard.enterAndCheckPermissions(requireActivity().intent)
            EventLogger.logBehavior("alarm_dailyexercise_guide_click_jump", "notifypage")
            val intent = Intent()
            // Standard system action and package extra that open this app's notification settings
            // page.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
            startActivity(intent)
            GuideUsageActivity.Launcher.launch(0, 3)
            // Without this flag, coming back from settings would leave the dialog open and
            // unconfirmed.
            settingsOpened = true
        } else {
            EventLogger.logBehavior("alarm_dailyexercise_guide_click_jump", "sysshow")
            val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
            val request = PermissionRequest()
            request.permissions = permissions
            // Assigned before the request runs, so `current` already points at this request when it
            // starts.
            PermissionRequest.current = request
            // The callback is given this dialog so the permission result can reach it.
            request.callback = PermissionResultCallback(this)
            request.requestMultiplePermissions()
        }
    }

    override fun initView(view: View) {
        EventLogger.logBehavior("alarm_dailyexercise_guide_show", null)
        val layout = this
        dialog?.setOnKeyListener(DialogKeyListener(layout, 2))
        binding?.apply {
            tvSetAlarm.paint.isFakeBoldText = true
            tvTitle.paint.isFakeBoldText = true
            tvPrevious.paint.isFakeBoldText = true
            // The toggle starts from the saved ringtone setting; each tap on layoutToggle flips it
            // and saves the new value at once.
            toggleSelected.isSelected = AlarmScheduler.getInstance(layout.requireContext()).isSportRingtoneEnabled()
            val minutePicker = minutePicker
            minutePicker.minValue = 0
            minutePicker.maxValue = 59
            minutePicker.wrapSelectorWheel = true
            minutePicker.displayedValues = (0..59).map {
                String.format(Locale.ENGLISH, "%02d", it)
            }.toTypedArray()
            val is24HourFormat = DateFormat.is24HourFormat(layout.requireContext())
            val amPmPicker = amPmPicker
            val hourPicker = hourPicker
            // displayedValues needs one label per value in the range, hence 24 labels here and 12
            // in 12-hour mode.
            if (is24HourFormat) {
                amPmPicker.visibility = View.GONE
                hourPicker.minValue = 0
                hourPicker.maxValue = 23
                hourPicker.wrapSelectorWheel = true
                hourPicker.displayedValues = (0..23).map { it.toString() }.toTypedArray()
            } else {
                amPmPicker.visibility = View.VISIBLE
                hourPicker.minValue = 0
                hourPicker.maxValue = 11
                hourPicker.wrapSelectorWheel = true
                hourPicker.displayedValues = (0..11).map { it.toString() }.toTypedArray()
                amPmPicker.minValue = 0
                amPmPicker.maxValue = 1
                amPmPicker.wrapSelectorWheel = true
                amPmPicker.displayedValues = arrayOf(
                    StringResources.getString(R.string.time_picker_am, null),
                    StringResources.getString(R.string.time_picker_pm, null)
                ).asList().toTypedArray()
            }
            // selectedHour must already be 0..11 in 12-hour mode, because hourPicker stops at 11
            // and nothing in this class converts a 24-hour value.
            hourPicker.value = selectedHour
            minutePicker.value = selectedMinute
            amPmPicker.value = selectedAmPm
            ivClose.setOnClickListener {
                layout.requestNotificationPermission()
            }
            tvSetAlarm.setOnClickListener {
                EventLogger.logBehavior("alarm_dailyexercise_guide_click_on", null)
                // A new SetAlarmClickListener is built on every tap, given the button, the binding
                // and this dialog.
                SetAlarmClickListener(tvSetAlarm, this, layout).onClick(it)
            }
            layoutToggle.setOnClickListener {
                val isSelected = !toggleSelected.isSelected
                toggleSelected.isSelected = isSelected
                AlarmScheduler.getInstance(root.context).saveSportRingtoneEnabled(isSelected)
            }
        }
    }

    /**
     * Invokes the shared callback with true, shows the success toast, marks the dialog as shown
     * and dismisses; onResume calls it after a return from settings.
     */
    fun confirm() {
        onConfirm?.invoke(true)
        ToastHelper.showStyledToast(requireContext(), R.string.set_alarm_success_toast)
        isShowStore.setStoredValue(true)
        dismiss()
    }

    /**
     * Each report fires only when its check on ctx passes and LaunchDateTracker returns true for
     * the number passed, so the notification and exact-alarm reports are made independently of
     * each other.
     */
    fun applyReminderSettings() {
        val ctx = requireContext()
        if (ctx.canPostNotifications()) {
            val isFirstOpen = LaunchDateTracker.checkAndUpdateLaunchDate(0)
            if (isFirstOpen) {
                EventReporter.reportNotifyDaily()
            }
        }
        if (canScheduleExactAlarms2(ctx)) {
            val isFirstEnable = LaunchDateTracker.checkAndUpdateLaunchDate(2)
            if (isFirstEnable) {
                EventLogger.logBehavior("alarm_enable", null)
                EventReporter.BusinessType.BusinessNo9.onBusiness()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only after settingsOpened was set, so a plain resume does nothing. resetAlarm is
        // skipped without exact-alarm permission, but confirm runs either way, so returning from
        // settings always closes the dialog.
        if (settingsOpened) {
            applyReminderSettings()
            val layout = this
            if (canScheduleExactAlarms2(layout.requireContext())) {
                AlarmScheduler.getInstance(layout.requireContext()).resetAlarm()
            }
            layout.confirm()
        }
    }
}
