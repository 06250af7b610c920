/*
 * Screen that offers a reminder-time choice and reports it back through activity result codes. It
 * shows the current sport alarm time or a not-set text, pads its content for system insets and
 * tightens spacing on short screens. Tapping the count view returns 100; the time view and back
 * both return 101. The icon stores alarmShowState and closes the screen, while the header shows an
 * optional toast whose text comes from a preference.
 */
package com.galsatro.forlazy.features.train.ui

import analytics.EventLogger
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.base.common.NotificationIntervals
import com.galsatro.forlazy.base.common.SportAlarmTime
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.runWhenInsetsReady
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.base.tooler.StringPref
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.databinding.TrainActivityPreviewSaveUserBinding
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.StringUtils as StringResources
import java.util.Locale

class TrainPreviewSaveUserActivity : HiltRecipeViewBindingActivity<TrainActivityPreviewSaveUserBinding>() {

    companion object {

    }

    /**
     * Persisted preference, false by default, set to true only when the user closes through the
     * icon.
     */
    var alarmShowState by BooleanPref("train_preview_save_user_alarm_show_state", false)

    /**
     * Nullable preference text; when it is null or empty, a header tap shows nothing.
     */
    private var trainPreviewQuitToast by StringPref("train_preview_quit_toast", null)

    override fun setupViews(savedInstanceState: Bundle?) {
        EventLogger.logBehavior("workoutlist_firstworkout_retain_show", null)
        binding.contentLayout.apply {
            // Padding is applied once insets are available, so the content clears the system bars.
            runWhenInsetsReady({ insets ->
                updatePadding(
                    top = insets.top,
                    bottom = insets.bottom
                )
            }, this)
        }

        binding.actionView.paint.isFakeBoldText = true

        updateTimeText()

        val displayMetrics = resources.displayMetrics
        // Converts pixel height to dp; for example, 2000 px at density 2.75 gives about 727 dp,
        // which keeps the default margins.
        val heightDp = displayMetrics.heightPixels / displayMetrics.density

        // Tighten the spacing on short screens
        if (heightDp < 720) {
            binding.secondRowLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 10.dpToPxInt()
            }
            binding.firstRowLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = 10.dpToPxInt()
            }
        }

        binding.iconView.setOnClickListener {
            showQuitToast(trainPreviewQuitToast, true)
        }

        binding.headerLayout.setOnClickListener {
            showQuitToast(trainPreviewQuitToast, false)
        }

        binding.countView.setOnClickListener {
            updateTimeText()

            // Code 100 separates this choice from the 101 used by the time view and back press.
            setResult(100)
            finish()
        }

        binding.timeView.setOnClickListener {
            setResult(101)
            finish()
        }
    }

    /**
     * An icon tap persists the flag and finishes whatever the text is; otherwise a toast appears
     * only for non-empty text.
     */
    fun showQuitToast(toastText: String?, isFromIcon: Boolean) {
        lifecycleScope.launch {
            if (isFromIcon) {
                alarmShowState = true
                finish()
            } else if (!toastText.isNullOrEmpty()) {
                Toast.makeText(this@TrainPreviewSaveUserActivity, toastText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun updateTimeText() {
        binding.subtitleView.paint.isFakeBoldText = true

        // When sport alarm notifications are off, the not-set string is shown instead of any time.
        if (!NotificationIntervals.isSportAlarmNotificationEnabled()) {
            binding.titleView.text = StringResources.getString(R.string.train_plan_preview_time_not_set, null)
        } else {
            // 24-hour devices use the preformatted time as it is.
            val text = if (DateFormat.is24HourFormat(this)) {
                SportAlarmTime.formattedTime
            } else {
                val mHour = SportAlarmTime.hours
                val mMinute = SportAlarmTime.minutes
                val ampm = StringResources.getString(if (mHour < 12) R.string.am else R.string.pm, null)
                // Hour 0 maps to 12 with the AM string and hour 12 to 12 with PM; for example,
                // 13:05 gives 01:05 followed by the PM string, and Locale.ENGLISH keeps the digits
                // ASCII.
                String.format(Locale.ENGLISH, "%02d:%02d %s", if (mHour % 12 == 0) 12 else mHour % 12, mMinute, ampm)
            }
            binding.titleView.text = text
        }
    }

    override fun onBackPressed() {
        // 101 is set before super, so a back press reports the same code as the time view; the
        // behaviour event is logged afterwards.
        setResult(101)
        super.onBackPressed()
        EventLogger.logBehavior("workoutlist_firstworkout_retain_back", null)
        finish()
    }
}
