/*
 * Shows a two-button reminder dialog and reports the user's answer through static callbacks in its
 * companion object. initView dims the window, installs a key listener, and wires textView1 as the
 * negative answer and textView2 as the positive one. Each button invokes resultCallback with its
 * Boolean, dismisses, then calls cancelCallback or confirmCallback.
 */
package com.galsatro.forlazy.features.setting.widget.diag

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.sheet.BindingDialogFragment
import com.galsatro.forlazy.app.deskwidget.WidgetKeyListener
import com.galsatro.forlazy.features.setting.databinding.LayoutReminderDialogBinding
import kotlinx.coroutines.launch

class NotiReminderDialog : BindingDialogFragment<LayoutReminderDialogBinding>() {

    companion object {
        var confirmCallback: (() -> Unit)? = null
        /**
         * JvmField exposes this as a plain static field to Java callers instead of through a
         * getter and setter.
         */
        @JvmField
        var cancelCallback: (() -> Unit)? = null
        /**
         * All three callbacks are shared across instances and persist after dismissal, so they
         * must be assigned before the dialog is shown.
         */
        var resultCallback: ((Boolean) -> Unit)? = null
    }

    override fun initView(view: View) {
        dialog?.window?.apply {
            setDimAmount(0.5f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Per Color.argb, an alpha of 1 out of 255 leaves the window background almost fully
            // transparent over the dim.
            setBackgroundDrawable(
                ColorDrawable(
                    Color.argb(
                        1,
                        22, 22, 27
                    )
                )
            )
        }
        dialog?.setOnKeyListener(WidgetKeyListener(this, 2))
        lifecycleScope.launch {
            // If binding is null, no click handlers are attached.
            binding?.apply {
                textView3.paint.isFakeBoldText = true
                textView1.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Ignore clicks within 500 ms of the previous one
                        val lastClickTime = textView1.getTag(101010111) as? Long ?: 0L
                        // The first click always passes, since an unset tag reads as 0.
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                            return
                        }
                        notifyResultAndDismiss(false)
                        cancelCallback?.invoke()
                        // The time is stored only after a handled click, so rapid repeat taps
                        // cannot push the 500 ms window forward.
                        textView1.setTag(101010111, SystemClock.elapsedRealtime())
                    }
                })
                textView2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Ignore clicks within 500 ms of the previous one
                        val lastClickTime = textView2.getTag(101010111) as? Long ?: 0L
                        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                            return
                        }
                        notifyResultAndDismiss(true)
                        confirmCallback?.invoke()
                        textView2.setTag(101010111, SystemClock.elapsedRealtime())
                    }
                })
            }
        }
    }

    /**
     * The Boolean goes to resultCallback before dismiss; the caller then runs its button-specific
     * callback.
     */
    fun notifyResultAndDismiss(result: Boolean) {
        resultCallback?.invoke(result)
        dismiss()
    }

}
