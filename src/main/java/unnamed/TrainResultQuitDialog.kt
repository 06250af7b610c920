/*
 * Shows a bottom sheet that summarizes a workout plan taken from the static resultData: its image,
 * localized name, duration, level and calorie figure. It offers a primary action and a close
 * action. The subtitle text triggers onPrimaryCallback after dismissing, the first image triggers
 * onCloseCallback before dismissing, and onDismiss runs onDismissCallback whenever the dialog is
 * dismissed. All of this state lives in the companion object, so it is shared across instances and
 * must be set before the sheet is shown.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.databinding.TrainResultBottomDialogQuitBinding
import com.galsatro.forlazy.framework.ext.flatten
import workout.plan.PlanList
import app.sheet.BindingBottomSheetFragment
import app.ui.util.ProgressFormatUtils
import app.ui.util.UrlUtils

class TrainResultQuitDialog : BindingBottomSheetFragment<TrainResultBottomDialogQuitBinding>() {
    companion object {
        var onPrimaryCallback: (() -> Unit)? = null
        /**
         * Exposes the property as a static field on the outer class for Java callers.
         */
        @JvmField
        var onCloseCallback: (() -> Unit)? = null
        var onDismissCallback: (() -> Unit)? = null
        var resultData: PlanList.Plan? = null
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, bundle: Bundle?) {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyCallbackListener())
        binding?.let { binding ->
            binding.primaryButton.paint.isFakeBoldText = true
            binding.secondaryButton.paint.isFakeBoldText = true
            binding.subtitleText.paint.isFakeBoldText = true
            // Taps within 500 ms of the last handled one are ignored
            binding.subtitleText.setOnClickListener {
                val currentMillis = SystemClock.elapsedRealtime()
                val lastClickTime = binding.subtitleText.getTag(101010111) as? Long ?: 0
                if (currentMillis - lastClickTime < 500) return@setOnClickListener
                dismiss()
                onPrimaryCallback?.invoke()
                binding.subtitleText.setTag(101010111, SystemClock.elapsedRealtime())
            }
            binding.firstImage.setOnClickListener {
                val currentMillis = SystemClock.elapsedRealtime()
                val lastClickTime = binding.firstImage.getTag(101010111) as? Long ?: 0
                if (currentMillis - lastClickTime < 500) return@setOnClickListener
                onCloseCallback?.invoke()
                dismiss()
                binding.firstImage.setTag(101010111, SystemClock.elapsedRealtime())
            }
            // With no plan set, the image and texts keep whatever the layout defines.
            resultData?.let { data ->
                ImageLoader2.loadUrl(binding.secondImage, UrlUtils.resolveUrl(data.intro))
                // A missing translation for the base-URL key leaves null text, while a non-String
                // value would make the cast throw.
                binding.secondaryButton.text =
                    data.planNameI18n?.flatten()?.get(UrlUtils.getBaseUrl()) as String?
                val durationTime = ProgressFormatUtils.formatMinutesSeconds(data.duration)
                binding.titleText.text = durationTime
                val level = data.level
                // Any level other than 1, 2 or 3, such as 0 or 5, is shown as beginner.
                val levelStr = when (level) {
                    1 -> Ktx.app.getString(R.string.train_plan_beginner)
                    2 -> Ktx.app.getString(R.string.train_plan_medium)
                    3 -> Ktx.app.getString(R.string.train_plan_elevated)
                    else -> Ktx.app.getString(R.string.train_plan_beginner)
                }
                binding.secondaryText.text = levelStr
                // For a kcalLevel of 120 the text is "120" followed by a space and the calorie
                // unit string.
                binding.primaryText.text =
                    "${data.kcalLevel} ${binding.root.context.getString(R.string.train_kcal_N)}"
            }
            binding.rippleText.startRipple(1500L, 500L)
        }
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissCallback?.invoke()
    }
}
