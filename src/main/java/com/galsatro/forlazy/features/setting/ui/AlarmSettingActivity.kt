/*
 * Shows the sport-alarm settings screen, with the alarm time text, a ringtone on/off toggle and a
 * row for picking the ringtone. State is read from NotificationIntervals (whether the sport alarm
 * notification is on) and from the AlarmScheduler singleton (whether the ringtone is on, and its
 * URI). updateTimeText and updateToggleViews redraw from that state, and initView calls both once
 * after setting up the toolbar. Click handlers, the toggle listener and the ringtone-result
 * callback are separate objects that take this activity, so they can call back into these public
 * members.
 */
package com.galsatro.forlazy.features.setting.ui

import analytics.EventLogger
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.text.format.DateFormat
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.ui.ClickHandler
import base.BaseBindingActivity
import com.galsatro.forlazy.base.alarm.AlarmScheduler
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.common.SportAlarmTime
import com.galsatro.forlazy.base.extention.WindowInsetsExt
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.features.recipe.module.database.DaoDispatchFunction
import com.galsatro.forlazy.features.setting.R
import com.galsatro.forlazy.features.setting.databinding.ActivityAlarmSettingBinding
import com.blankj.utilcode.util.StringUtils as StringResources
import java.util.Locale

class AlarmSettingActivity : BaseBindingActivity<ActivityAlarmSettingBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
        const val STABLE = 0
    }
    private val toolbarTitle by lazy {
        StringResources.getString(R.string.key_setting_general_item_reminders, null)
    }

    private val unusedStringSource by lazy {
        StringResources.getString(
            R.string.key_setting_alarm_ringtone_summary,
            null
        )
    }

    /**
     * Resolved on first access. getAlarmSetting returns this same instance to the collaborating
     * listener objects.
     */
    val alarmScheduler by lazy {
        AlarmScheduler.getInstance(this)
    }

    /**
     * Registered in a field initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires. Picker results go to
     * RingtonePickedCallback.
     */
    val ringtonePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RingtonePickedCallback(this)
        )


    override fun initView(savedInstanceState: Bundle?) {
        // The log is written only when the launching intent carries fromPush=true. A missing extra
        // counts as false.
        if (intent.getBooleanExtra("fromPush", false)) {
            EventLogger.logBehavior("workoutlist_alarmpage", "push")
        }

        requireBinding().toolbar.run {
            toolbarTitle?.let { setTitle(it) }
            setNavigationIcon(R.drawable.ic_me_back)
            setTitleTextColor(context.getColor(R.color.fc_primary))
            setNavigationOnClickListener { finish() }
            // In RTL layouts the back icon is auto-mirrored so it points toward the layout's start
            // side.
            if (isRtlLayout()) {
                navigationIcon?.setAutoMirrored(true)
            }
        }
        WindowInsetsExt.requestFitInsets(requireBinding().toolbar)

        // The time title is hidden entirely while the sport alarm notification is off.
        val isTimeVisible = NotificationIntervals.isSportAlarmNotificationEnabled()
        requireBinding().titleText.isVisible = isTimeVisible
        updateTimeText()
        updateToggleViews()

        requireBinding().firstLayout.setOnClickListener(ClickHandler(this, 5))

        requireBinding().secondLayout.setOnClickListener(
            RingtonePickerClickListener(requireBinding().secondLayout, this)
        )

        with(requireBinding()) {
            alarmToggle.setOnToggleListener(
                DaoDispatchFunction(3, this@AlarmSettingActivity, this) as (Boolean) -> Unit)
        }

        requireBinding().titleText.setOnClickListener(
            AlarmTurnOffClickListener(requireBinding().titleText, this)
        )
    }

    fun getAlarmSetting(): AlarmScheduler {
        return alarmScheduler
    }

    /**
     * When the notification is off, the toggle is disabled and forced unchecked, and the ringtone
     * row and divider are hidden, whatever the scheduler has saved. When it is on, the toggle
     * mirrors isSportRingtoneEnabled, and the row and divider show only while the toggle is
     * checked.
     */
    fun updateToggleViews() {
        with(requireBinding()) {
            val isEnabled = NotificationIntervals.isSportAlarmNotificationEnabled()
            if (!isEnabled) {
                alarmToggle.isEnabled = false
                alarmToggle.setChecked(false)
                divider.isVisible = false
                secondLayout.isVisible = false
            } else {
                alarmToggle.isEnabled = true
                alarmToggle.setChecked(alarmScheduler.isSportRingtoneEnabled())
                // Visibility is read back from the toggle after setChecked, so the row follows the
                // toggle's actual state.
                divider.isVisible = alarmToggle.isChecked()
                secondLayout.isVisible = alarmToggle.isChecked()
                val sportRingtoneUri = alarmScheduler.getRingtoneUri()
                val ring = RingtoneManager.getRingtone(this@AlarmSettingActivity, sportRingtoneUri)
                val ui =  ring?.getTitle(this@AlarmSettingActivity)
                // Falls back to the default ringtone label when RingtoneManager returns no
                // ringtone for the stored URI.
                val title = ui  ?: StringResources.getString(
                        R.string.key_setting_alarm_ringtone_default, null
                    )
                summaryText.text =title

            }
        }
    }



    /**
     * Three cases: the not-set string while the notification is off, SportAlarmTime.formattedTime
     * in 24-hour mode, otherwise a 12-hour conversion. For example, hour 0 gives "12:00 AM", hour
     * 12 gives "12:.. PM", and hour 13 minute 5 gives "01:05" with the PM string. Locale.ENGLISH
     * keeps the digits Western.
     */
    fun updateTimeText() {
        val time = if (!NotificationIntervals.isSportAlarmNotificationEnabled()) {
            StringResources.getString(R.string.key_alarm_no_set, null)
        } else {
            if (DateFormat.is24HourFormat(this)) {
                SportAlarmTime.formattedTime
            } else {
                val hour = SportAlarmTime.hours
                val minute = SportAlarmTime.minutes

                String.format(
                    Locale.ENGLISH,
                    "%02d:%02d %s",
                    if (hour % 12 == 0) 12 else hour % 12,
                    minute,
                    if (hour < 12) StringResources.getString(R.string.lib_setting_am, null)
                    else StringResources.getString(R.string.lib_setting_pm, null)
                )
            }
        }
        requireBinding().actionText.text = time
    }
}
