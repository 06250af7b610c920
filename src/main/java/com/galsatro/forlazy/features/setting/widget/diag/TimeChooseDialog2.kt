/*
 * Lets the user pick a time of day with up to three pickers: AM/PM (numberPicker1), hour
 * (numberPicker2) and minute (numberPicker3). In 24-hour mode the hour picker runs 0–23 and the
 * AM/PM picker is hidden. In 12-hour mode the hour picker runs 0–11 and the AM/PM picker is shown.
 * The initial values come from the companion fields hour, minute and amPm, so callers set them
 * before showing the dialog. The confirm and cancel listeners receive the fragment, and the
 * confirm listener also receives the binding to read the pickers.
 */
package com.galsatro.forlazy.features.setting.widget.diag

import android.text.format.DateFormat
import android.view.View
import androidx.core.view.isVisible
import com.galsatro.forlazy.base.extention.requestInsets
import com.galsatro.forlazy.base.extention.TextViewStyleExt
import com.galsatro.forlazy.features.setting.R
import com.galsatro.forlazy.features.setting.databinding.TimeChooseDialog2Binding
import com.galsatro.forlazy.features.setting.ui.AlarmTimeInvoker
import com.blankj.utilcode.util.StringUtils as StringResources
import app.sheet.BindingDialogFragment
import unnamed.BooleanResumeCallback
import java.util.Locale

class TimeChooseDialog2 : BindingDialogFragment<TimeChooseDialog2Binding>() {
    override fun initView(view: View) {
        val b = binding?: return
        b.layout.requestInsets()
        run {
            b.numberPicker3.apply {
                minValue = 0
                maxValue = 59
                wrapSelectorWheel = true
                // Locale.ENGLISH keeps the digits ASCII, and "%02d" pads them, so 5 shows as "05".
                displayedValues = (0..59).map {
                    String.format(Locale.ENGLISH, "%02d", it)
                }.toTypedArray()
            }
        }
        run {
            // The system 24-hour setting is read each time the view is built, so the picker ranges
            // follow the current device setting.
            val is24HourFormat = DateFormat.is24HourFormat(requireContext())
            val hourPicker = b.numberPicker2
            val am_pmPicker = b.numberPicker1
            if (is24HourFormat) {
                am_pmPicker.isVisible = false
                // 24小时制直接显示 0-23，不做格式化
                hourPicker.apply {
                    minValue = 0
                    maxValue = 23
                    wrapSelectorWheel = true
                    // In 24-hour mode hours are shown unpadded, so 9 shows as "9".
                    displayedValues = (0..23).map { it.toString() }.toTypedArray()
                }
            } else {
                am_pmPicker.isVisible = true
                am_pmPicker.apply {
                    minValue = 0
                    maxValue = 1
                    wrapSelectorWheel = true
                    // Value 0 selects the first string and value 1 the second. The stored amPm
                    // must use the same order.
                    displayedValues = listOf(
                        StringResources.getString(R.string.M_JND_aEM, null),
                        StringResources.getString(R.string.M_JND_aEN, null)
                    ).toTypedArray()
                }

                // 12小时制只需要0-11范围，同样不做格式化（如 9 → "9"）
                hourPicker.apply {
                    minValue = 0
                    // Hours in this mode are 0-based, so the picker shows 0, not 12.
                    maxValue = 11
                    wrapSelectorWheel = true
                    displayedValues = (0..11).map { it.toString() }.toTypedArray()
                }
            }
        }

        run {
            // Values are set after the ranges so the picker checks them against the current mode.
            // An hour outside 0–11 in 12-hour mode is wrapped by the picker, not rejected.
            b.numberPicker2.value = hour
            b.numberPicker3.value = minute
            b.numberPicker1.value = amPm
        }

        b.textView2.apply {
            TextViewStyleExt.setBoldText(this, false)

        }

        b.textView1.apply {
            TextViewStyleExt.setBoldText(this, true)
            // textView1 is the confirm control.
            this.setOnClickListener(
                TimeConfirmClickListener(
                    this,
                    b,
                    this@TimeChooseDialog2
                )
            )
        }

        b.imageView.apply {
            // imageView is the cancel control and gets only the fragment.
            this.setOnClickListener(
                TimeCancelClickListener(
                    this,
                    this@TimeChooseDialog2
                )
            )
        }

    }

    companion object {
        @JvmField
        var timeListener: AlarmTimeInvoker? = null
        @JvmField
        var pendingContinuation: BooleanResumeCallback? = null

        @JvmField
        var minute = 0
        @JvmField
        var hour = 0
        @JvmField
        var amPm = 0

    }

}
