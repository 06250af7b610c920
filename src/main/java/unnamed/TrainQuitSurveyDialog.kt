/*
 * Presents a bottom-sheet survey asking why the user quit, with three answer buttons and a close
 * image. Each of them logs an analytics event and dismisses the sheet. Answer buttons also call
 * the static onSurveyAnswer callback before dismissing, and onDismiss calls onSurveyDismiss
 * whenever the dialog is dismissed, so an answer triggers both callbacks in that order. Both
 * callbacks live in the companion object, are shared by all instances and are not cleared here.
 */
package unnamed

import analytics.EventLogger
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import com.galsatro.forlazy.features.train.databinding.TrainPreviewQuitSurveyDialogBinding
import com.galsatro.forlazy.features.train.ui.TrainPreviewSaveMessageCallback
import com.galsatro.forlazy.features.train.ui.TrainPreviewSaveRetryCallback
import app.sheet.BindingBottomSheetFragment

class TrainQuitSurveyDialog : BindingBottomSheetFragment<TrainPreviewQuitSurveyDialogBinding>() {
    companion object {
        var onSurveyDismiss: TrainPreviewSaveRetryCallback? = null
        var onSurveyAnswer: TrainPreviewSaveMessageCallback? = null
    }

    override fun initView(view: View, bundle: Bundle?) {
        // Touches outside the sheet do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener (keyCode == KeyEvent.KEYCODE_BACK).also {
                if (it) {
                    dismiss()
                }
            }
        }
        binding?.let { binding ->
            binding.titleText.paint.isFakeBoldText = true
            // Taps within 500 ms of the last handled one are ignored
            binding.closeImage.setOnClickListener {
                val currentMillis = SystemClock.elapsedRealtime()
                // Each button uses the same 500 ms debounce: the last handled time sits in the
                // view tag, reads as 0 when absent, and is written after the handler has run.
                val lastClickTime = binding.closeImage.getTag(101010111) as? Long ?: 0
                if (currentMillis - lastClickTime < 500) return@setOnClickListener
                EventLogger.logBehavior("workoutlist_firstworkout_why_close", null)
                dismiss()
                binding.closeImage.setTag(101010111, SystemClock.elapsedRealtime())
            }
            binding.hardButton.setOnClickListener {
                val currentMillis = SystemClock.elapsedRealtime()
                val lastClickTime = binding.hardButton.getTag(101010111) as? Long ?: 0
                if (currentMillis - lastClickTime < 500) return@setOnClickListener
                // Every answer logs the same event name with a different label, here hard, tired
                // or look.
                EventLogger.logBehavior("workoutlist_firstworkout_why_click", "hard")
                onSurveyAnswer?.invoke()
                dismiss()
                binding.hardButton.setTag(101010111, SystemClock.elapsedRealtime())
            }
            binding.tiredButton.setOnClickListener {
                val currentMillis = SystemClock.elapsedRealtime()
                val lastClickTime = binding.tiredButton.getTag(101010111) as? Long ?: 0
                if (currentMillis - lastClickTime < 500) return@setOnClickListener
                EventLogger.logBehavior("workoutlist_firstworkout_why_click", "tired")
                onSurveyAnswer?.invoke()
                dismiss()
                binding.tiredButton.setTag(101010111, SystemClock.elapsedRealtime())
            }
            binding.lookButton.setOnClickListener {
                val currentMillis = SystemClock.elapsedRealtime()
                val lastClickTime = binding.lookButton.getTag(101010111) as? Long ?: 0
                if (currentMillis - lastClickTime < 500) return@setOnClickListener
                EventLogger.logBehavior("workoutlist_firstworkout_why_click", "look")
                onSurveyAnswer?.invoke()
                dismiss()
                binding.lookButton.setTag(101010111, SystemClock.elapsedRealtime())
            }
        }
    }

    /**
     * Runs for dismissal from any path, including the answer buttons.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onSurveyDismiss?.invoke()
    }
}
