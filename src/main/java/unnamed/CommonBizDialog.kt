/*
 * Shows a two-button confirmation dialog whose title, body and button labels come from the
 * fragment arguments, and reports the user's choice through callbacks held in the companion
 * object. Those callbacks are static, so every instance shares them and they stay set after the
 * dialog closes; callers assign them before showing it. Each tap path goes through
 * notifyAndDismiss, which reports a boolean to onResult and dismisses. The button paths then also
 * call onConfirm or onCancel.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.framework.databinding.LayoutCommonDialogBinding
import kotlinx.coroutines.launch
import app.sheet.BindingDialogFragment

class CommonBizDialog : BindingDialogFragment<LayoutCommonDialogBinding>() {
    companion object {
        var onConfirm: (() -> Unit)? = null
        var onCancel: (() -> Unit)? = null
        /**
         * Receives the value passed to notifyAndDismiss: false from the background and primary
         * button taps, true from the secondary button tap.
         */
        var onResult: ((Boolean) -> Unit)? = null
    }

    override fun initView(view: View) {
        dialog?.window?.let { window ->
            window.setDimAmount(0.5f)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Alpha 1 of 255 makes the window background almost fully transparent, so the 0.5 dim
            // is what darkens the screen behind.
            window.setBackgroundDrawable(ColorDrawable(Color.argb(1, 22, 22, 27)))
        }
        dialog?.setOnKeyListener(DialogBackKeyListener(this, 0))
        lifecycleScope.launch {
            binding?.let { binding ->
                // Taps within 500 ms of the last handled one are ignored
                binding.rootLayout.setOnClickListener {
                    val currentMillis = SystemClock.elapsedRealtime()
                    // A missing tag reads as 0, so the first tap goes through. A tap at 10,300 ms
                    // after one handled at 10,000 ms is dropped, while one at 10,600 ms is
                    // handled.
                    val lastClickTime = binding.rootLayout.getTag(101010111) as? Long ?: 0
                    if (currentMillis - lastClickTime < 500) return@setOnClickListener
                    notifyAndDismiss(false)
                    binding.rootLayout.setTag(101010111, SystemClock.elapsedRealtime())
                }
                binding.titleText.paint.isFakeBoldText = true
                // Missing arguments fall back to empty text rather than null.
                val titleText = arguments?.getString("title") ?: ""
                binding.titleText.text = titleText
                val contentText = arguments?.getString("content") ?: ""
                binding.contentText.text = contentText
                val btn1Text = arguments?.getString("btn1") ?: ""
                binding.primaryButton.text = btn1Text
                val btn2Text = arguments?.getString("btn2") ?: ""
                binding.secondaryButton.text = btn2Text

                binding.primaryButton.setOnClickListener {
                    val currentMillis = SystemClock.elapsedRealtime()
                    val lastClickTime = binding.primaryButton.getTag(101010111) as? Long ?: 0
                    if (currentMillis - lastClickTime < 500) return@setOnClickListener
                    notifyAndDismiss(false)
                    onConfirm?.invoke()
                    binding.primaryButton.setTag(101010111, SystemClock.elapsedRealtime())
                }
                binding.secondaryButton.setOnClickListener {
                    val currentMillis = SystemClock.elapsedRealtime()
                    val lastClickTime = binding.secondaryButton.getTag(101010111) as? Long ?: 0
                    if (currentMillis - lastClickTime < 500) return@setOnClickListener
                    notifyAndDismiss(true)
                    onCancel?.invoke()
                    binding.secondaryButton.setTag(101010111, SystemClock.elapsedRealtime())
                }
            }
        }
    }

    fun notifyAndDismiss(noMoreRemind: Boolean) {
        onResult?.invoke(noMoreRemind)
        dismiss()
    }
}
