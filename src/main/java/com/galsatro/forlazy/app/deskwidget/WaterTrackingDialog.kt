/*
 * Bottom sheet that guides the user to add the water widget: it logs show, close and add events,
 * blocks dismissal by outside taps, and sends Back and the close icon down the same close path.
 * Tapping the add text dismisses the sheet and asks the drink registry to pin a widget, passing
 * AddSuccessAction as the block to run on success.
 */
package com.galsatro.forlazy.app.deskwidget

import analytics.EventLogger
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galsatro.forlazy.fa.databinding.WidgetWaterTrackingBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.sheet.BindingBottomSheetFragment

class WaterTrackingDialog :
    BindingBottomSheetFragment<WidgetWaterTrackingBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A restored sheet is dismissed at once, so the guide appears only when freshly added and
        // not after the fragment is recreated.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        EventLogger.logBehavior("widget_waterguide_show", null)
        val binding = binding
        if (binding != null) {
            getDialog()?.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent? ->
                handleKeyEvent(
                    this,
                    keyCode,
                    event
                )
            }
            // Outside taps do nothing, so the sheet closes only through Back, the close icon or
            // the add text.
            getDialog()?.setCanceledOnTouchOutside(false)

            binding.valueText.getPaint().setFakeBoldText(true)
            binding.iconImage.setOnClickListener(
                CloseClickListener(
                    binding.iconImage,
                    this
                )
            )
            binding.titleText.setOnClickListener(AddClickListener(binding.titleText, this))
        }

    }

    private class CloseClickListener(
        private val target: ImageView?,
        private val dialog: WaterTrackingDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Ignores a click within 500 ms of the previous accepted one
            val tag = target!!.getTag(101010111)
            // Tag 101010111 holds the time of the last accepted click, and a missing tag counts as
            // 0. Example: a click accepted at 10,000 ms followed by a tap at 10,300 gives 300 <
            // 500, so the tap is dropped.
            if (SystemClock.elapsedRealtime() - (if (tag is Long) tag else 0L)!! < 500) {
                return
            }
            EventLogger.logBehavior("widget_waterguide_close", null)
            dialog.dismiss()

            // The time is stored only for accepted clicks, so the 500 ms window runs from the last
            // click that acted.
            target.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    private class AddClickListener(
        private val target: TextView?,
        private val dialog: WaterTrackingDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Ignores a click within 500 ms of the previous accepted one
            val tag = target!!.getTag(101010111)
            if (SystemClock.elapsedRealtime() - (if (tag is Long) tag else 0L)!! < 500) {
                return
            }
            dialog.dismiss()
            EventLogger.logBehavior("widget_waterguide_add", null)
            // The registry keeps this singleton under the drink pin action; if pinning is
            // unsupported, the request does nothing.
            WidgetPinRegistry.drinkController.requestPin(AddSuccessAction.instance)

            target.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    class AddSuccessAction : Function0<Unit> {
        override fun invoke() {
            // A new MainScope runs the toast's 1.5 s delay on the main thread without blocking the
            // caller.
            MainScope().launch { showDrinkWidgetPreviewToast() }
            EventLogger.logBehavior("widget_waterguide_add_success", null)
        }

        companion object {
            val instance: AddSuccessAction = AddSuccessAction()
        }
    }

    companion object {
        fun handleKeyEvent(
            dialog: DialogFragment?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            // Only the release of Back is consumed and logged; the press and all other keys return
            // false and keep their default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event!!.getAction() == KeyEvent.ACTION_UP) {
                EventLogger.logBehavior("widget_waterguide_close", null)
                dialog!!.dismiss()
                return true
            }
            return false
        }
    }
}
