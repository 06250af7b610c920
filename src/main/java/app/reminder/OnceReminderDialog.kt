/*
 * Shows a one-time reminder time picker from a suspending call and returns its outcome as a
 * Boolean. showOnceReminder builds the dialog, writes the requested time into shared companion
 * fields, and clears any earlier instance of this dialog from the fragment manager. It then either
 * adds the new dialog or returns false at once, when the key is already marked shown or state is
 * saved. initView fills the pickers from those shared fields, so they must be set before the view
 * is built. The close icon and a superseded dialog report false, confirm reports true, and the
 * confirmed flag keeps either from reporting twice.
 */
package app.reminder

import ads.mediation.ProviderSupplier
import ads.mediation.UiCallback
import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.sheet.BindingDialogFragment
import com.galsatro.forlazy.app.deskwidget.WidgetKeyListener
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.databinding.OnceReminderDialogBinding
import com.galsatro.forlazy.features.train.ui.TrainResultActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import com.blankj.utilcode.util.StringUtils as StringResources
import java.util.Locale
import kotlin.coroutines.resume

class OnceReminderDialog(key: String = "") : BindingDialogFragment<OnceReminderDialogBinding>() {

    /**
     * Guards onResult so it is invoked at most once, whichever of resumeSkipped or confirm runs
     * first.
     */
    private var confirmed = false
    var showCloseIcon: Boolean = false
    var onResult: ContinuationResumerB? = null
    var onTimeSet: ((OnceReminderDialog, Int, Int) -> Unit)? = null
    var onSkip: (() -> Unit)? = null
    var onChecked: ((Boolean) -> Unit)? = null
    var title: String? = null
    private val preferenceStore = BooleanPref(key, false)

    private val isShown: Boolean
        get() = preferenceStore.getStoredValue()

    /**
     * Shared by every instance: showOnceReminder writes the initial picker values here and
     * initView reads them.
     */
    companion object {
        private var selectedHour: Int = 0
        private var selectedMinute: Int = 0
        private var selectedAmPm: Int = 0

        suspend fun showOnceReminder(fm: FragmentManager, context: Context, hour24: Int, minute: Int, title: String, showCloseIcon: Boolean = false, key: String, onNotShownBefore: () -> Unit, onTimeSet: (OnceReminderDialog, Int, Int) -> Unit, onSkip: () -> Unit, uiCallback: UiCallback? = null, supplier: ProviderSupplier? = null): Boolean {
            return suspendCancellableCoroutine { continuation ->
                val once = OnceReminderDialog(key)
                once.title = title
                once.showCloseIcon = showCloseIcon
                once.onTimeSet = onTimeSet
                once.onSkip = onSkip
                once.onResult = ContinuationResumerB(continuation)
                // Read before anything is shown, so onNotShownBefore runs for a key not yet
                // confirmed even if the call then returns false because state is saved.
                val alreadyShown = once.isShown
                if (alreadyShown == false) {
                    onNotShownBefore()
                }
                selectedHour = hour24
                selectedMinute = minute
                // In 12-hour mode the hour is split into a 0..11 value and a half-day flag, e.g.
                // 15 becomes hour 3 with selectedAmPm 1, and 9 stays 9 with 0.
                if (!DateFormat.is24HourFormat(context)) {
                    if (hour24 >= 12) {
                        selectedHour = hour24 - 12
                        selectedAmPm = 1
                    } else {
                        selectedAmPm = 0
                    }
                }
                // Any earlier dialog of this type still in the manager gets false and is dismissed
                // before the new one is considered.
                fm.fragments.filterIsInstance<OnceReminderDialog>().forEach {
                    it.resumeSkipped()
                    it.dismissAllowingStateLoss()
                }
                // When the key was already confirmed or the manager has saved its state, nothing
                // is shown and the suspended call returns false.
                if (once.isShown || fm.isStateSaved) {
                    continuation.resume(false)
                } else {
                    once.addFragmentSafely(fm)
                    // The supplier's value is not used; it only decides whether the shown event is
                    // tracked.
                    supplier?.let {
                        TrainResultActivity.NotificationOffDialogCoroutine.trackNotifyOffShown()
                    }
                }
            }
        }
    }

    override fun initView(view: View) {
        val layout = this
        this.dialog?.setOnKeyListener(WidgetKeyListener(layout, 3))
        val binding = this.binding
        binding?.apply {
            tvSetAlarm.paint.isFakeBoldText = true
            tvTitle.paint.isFakeBoldText = true
            title?.let {
                tvTitle.text = it
            }
            val minutePicker = minutePicker
            minutePicker.minValue = 0
            minutePicker.maxValue = 59
            minutePicker.wrapSelectorWheel = true
            // Zero-padded with ASCII digits, so 5 shows as 05 whatever the device locale.
            minutePicker.displayedValues = (0..59).map {
                String.format(Locale.ENGLISH, "%02d", it)
            }.toTypedArray()
            val is24HourFormat = DateFormat.is24HourFormat(layout.requireContext())
            val amPmPicker = amPmPicker
            val hourPicker = hourPicker
            // displayedValues needs one label per value in the range, hence 24 labels for 0..23
            // here and 12 for 0..11 below.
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
            // These values must lie within the ranges above; in 12-hour mode that relies on
            // showOnceReminder having reduced hours 12..23.
            hourPicker.value = selectedHour
            minutePicker.value = selectedMinute
            amPmPicker.value = selectedAmPm
            ivClose.isVisible = layout.showCloseIcon

            // Reports a skip through onSkip and a false result, then closes.
            ivClose.setOnClickListener {
                layout.onSkip?.invoke()
                layout.resumeSkipped()
                layout.dismiss()
            }
            tvSetAlarm.setOnClickListener {
                // The callback receives minute before hour; in 12-hour mode PM adds 12, e.g. PM
                // with 3 gives 15 and AM with 0 gives 0. This tap neither closes the dialog nor
                // reports a result by itself.
                layout.onTimeSet?.invoke(layout, minutePicker.value, if (is24HourFormat) hourPicker.value else (if (amPmPicker.value == 0) hourPicker.value else 12 + hourPicker.value))
            }
        }
    }

    /**
     * Reports false unless a result was already reported; used by the close icon and when a newer
     * dialog replaces this one.
     */
    private fun resumeSkipped() {
        if (confirmed == false) {
            onResult?.invoke(false)
            confirmed = true
        }
    }

    /**
     * Reports true if nothing was reported yet, then always marks the key as shown, so later
     * showOnceReminder calls with this key return false without showing, and closes.
     */
    fun confirm() {
        if (confirmed == false) {
            onResult?.invoke(true)
            confirmed = true
        }
        this.preferenceStore.setStoredValue(true)
        dismiss()
    }
}
