/*
 * Shows a two-button confirmation dialog and reports the choice through callbacks held in its
 * companion object. initView dims the window, installs a back-key listener, and wires firstText as
 * the negative choice and secondText as the positive one. Each button first invokes resultCallback
 * and dismisses, then calls cancelCallback or confirmCallback.
 */
package com.galsatro.forlazy.features.setting.widget.diag

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.sheet.BindingDialogFragment
import com.galsatro.forlazy.features.notification.landing.BackKeyListener
import com.galsatro.forlazy.features.setting.databinding.LayoutAlarmTurnOffDialogBinding
import kotlinx.coroutines.launch

class AlarmTurnOffDialog : BindingDialogFragment<LayoutAlarmTurnOffDialogBinding>() {

    companion object {
        /**
         * These companion fields are shared by every instance and stay set after dismissal, so
         * callers assign them before showing the dialog.
         */
        var confirmCallback: (() -> Unit)? = null
        var cancelCallback: (() -> Unit)? = null
        var resultCallback: PickerResultResumer? = null
    }

    override fun initView(view: View) {
        dialog?.window?.apply {
            setDimAmount(0.5f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Per Color.argb, an alpha of 1 out of 255 makes the window background nearly
            // transparent, so the dim shows through.
            setBackgroundDrawable(
                ColorDrawable(
                    Color.argb(
                        1,
                        22, 22, 27
                    )
                )
            )
        }
        dialog?.setOnKeyListener(BackKeyListener(this, 1))
        lifecycleScope.launch {
            // If binding is null, no click handlers are attached.
            binding?.apply {
                actionText.paint.isFakeBoldText = true
                firstText.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Ignore clicks within 500 ms of the previous one
                        val lastClickTime = firstText.getTag(101010111) as? Long ?: 0L
                        // The first click always passes, since an unset tag reads as 0.
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                            return
                        }
                        notifyResultAndDismiss(false)
                        cancelCallback?.invoke()
                        // The timestamp is recorded only after a click is handled, so ignored
                        // clicks do not extend the 500 ms window.
                        firstText.setTag(101010111, SystemClock.elapsedRealtime())
                    }
                })
                secondText.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Ignore clicks within 500 ms of the previous one
                        val lastClickTime = secondText.getTag(101010111) as? Long ?: 0L
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                            return
                        }
                        notifyResultAndDismiss(true)
                        confirmCallback?.invoke()
                        secondText.setTag(101010111, SystemClock.elapsedRealtime())
                    }
                })
            }
        }
    }

    /**
     * resultCallback runs before dismiss is requested, and the button-specific callback runs only
     * after this returns.
     */
    fun notifyResultAndDismiss(result: Boolean) {
        resultCallback?.invoke(result)
        dismiss()
    }

}
