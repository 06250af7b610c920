/*
 * A hydration tip dialog dims and tints its window and fills the suggested intake into bold text.
 * It hands both buttons to dismiss listeners and attaches a key listener. Every dismissal records
 * in a boolean preference that the tip was opened.
 */
package com.galsatro.forlazy.features.report.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import app.sheet.BindingDialogFragment
import com.galsatro.forlazy.fa.home.DialogKeyListener
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.base.tooler.BooleanPref
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.report.databinding.LayoutWaterTipsBinding

class WaterTipsDialog : BindingDialogFragment<LayoutWaterTipsBinding>() {

    companion object WaterTipsDialogProperties {

    }

    /**
     * The preference defaults to false and is set to true only in onDismiss.
     */
    val openedFlag = BooleanPref("water_tip_dialog_opened", false)

    override fun initView(view: View) {
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.setDimAmount(0.8f)
                // The dim amount set above only takes effect while FLAG_DIM_BEHIND is present.
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setBackgroundDrawable(
                    ColorDrawable(
                        Color.argb(
                            1,
                            22,
                            22,
                            27
                        )
                    )
                )
            }
        }
        dialog?.setOnKeyListener(DialogKeyListener(this, 1))
        binding?.let { binding ->
            binding.tipText.paint.setFakeBoldText(true)
            // The string's format placeholder receives HydrationController.maxIntake.
            binding.tipText.text =
                getString(R.string.the_suggested_daily_intake_is_b_ml_b).format(HydrationController.maxIntake)
            binding.secondButton.paint.isFakeBoldText = true
            binding.firstButton.setOnClickListener(
                DismissButtonClickListener(binding.firstButton, this)
            )
            binding.secondButton.setOnClickListener(
                DismissDialogButtonClickListener(binding.secondButton, this)
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the superclass dismissal on every close path, whichever button or key
        // caused it.
        openedFlag.setStoredValue(true)
    }
}
