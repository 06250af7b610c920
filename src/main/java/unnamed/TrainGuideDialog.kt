package unnamed

import ads.mediation.ActionRunner2
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.databinding.TrainFragmentCenterDialogGuideBinding
import com.galsatro.forlazy.features.train.viewmodel.TrainViewModel
import app.sheet.BindingDialogFragment
import com.blankj.utilcode.util.StringUtils as StringResources

class TrainGuideDialog : BindingDialogFragment<TrainFragmentCenterDialogGuideBinding>() {
    private val trainViewModel by activityViewModels<TrainViewModel>()
    companion object {
        var onGuideDismiss: ActionRunner2? = null
    }

    override fun initView(view: View) {
        // Fires on both the down and up events of a back press; clearing the callback after the
        // first call makes it run once. Returning false leaves the dialog's own back handling,
        // which closes it, in place.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onGuideDismiss?.invoke()
                onGuideDismiss = null
            }
            return@setOnKeyListener false
        }

        binding?.let {
            it.titleText.paint.isFakeBoldText = true
            it.confirmButton.paint.isFakeBoldText = true
            val content = StringResources.getString(R.string.guide_content, null)
            val contentHighLightText = StringResources.getString(R.string.guide_content_high_light_text, null)
            val foreColor = requireContext().getColor(R.color.workout_default_theme_color)
            val backgroundColor = requireContext().getColor(R.color.guide_color)
            // The whole text gets the theme color first. The highlight spans are added later over
            // the same range, so they override it there.
            val spanContent = SpannableString(content)
            spanContent.setSpan(
                ForegroundColorSpan(foreColor),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Only the first occurrence is highlighted. If the phrase is absent, the text keeps
            // the theme color and no bold.
            val index = content.indexOf(contentHighLightText)
            if (index != -1) {
                val end = index + contentHighLightText.length
                spanContent.setSpan(
                    ForegroundColorSpan(backgroundColor),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spanContent.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            it.contentText.text = spanContent
            it.confirmButton.setOnClickListener {
                dismiss()
                // The callback is static and shared across instances. Clearing it after one call
                // stops the close button or back key from firing it again.
                onGuideDismiss?.invoke()
                onGuideDismiss = null
            }
            it.closeImage.setOnClickListener {
                dismiss()
                onGuideDismiss?.invoke()
                onGuideDismiss = null
            }
        }
    }
}
