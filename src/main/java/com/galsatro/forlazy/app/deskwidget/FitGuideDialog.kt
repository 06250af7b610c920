/*
 * Shows a bottom sheet that invites the user to add the fit widget. Its subtitle colours the whole
 * text and emphasises the literal "90%" wherever it appears. The close icon only dismisses the
 * sheet. The title dismisses it and then asks the total widget controller to pin a widget, and on
 * success a preview toast is shown on the main thread. Both listeners ignore repeat clicks by
 * keeping a timestamp in the view tag. The shared onDismissCallback is used up on the first
 * dismissal.
 */
package com.galsatro.forlazy.app.deskwidget

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import analytics.EventLogger
import app.crypto.AppUtil
import app.sheet.BindingBottomSheetFragment
import com.galsatro.forlazy.R
import com.galsatro.forlazy.fa.databinding.WidgetHealthTrackingBinding
import com.blankj.utilcode.util.StringUtils as StringResources
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet offering to add the fit widget; however the sheet closes, onDismiss runs
 * onDismissCallback once.
 */
internal class FitGuideDialog : BindingBottomSheetFragment<WidgetHealthTrackingBinding>() {
    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // A non-null state means the fragment is being recreated. It is dismissed before anything
        // is logged or bound, so the show event is not logged again on recreation.
        if (savedInstanceState != null) {
            // 系统恢复重建时直接关闭，不渲染。
            dismissAllowingStateLoss()
            return
        }

        EventLogger.logBehavior("widget_fitguide_show", null)

        binding?.run {
            dataCard.valueText.text = StringResources.getStringArray(R.array.widget_multi_data)[0]
            dialog?.setOnKeyListener(FitGuideKeyListener(this@FitGuideDialog))
            dialog?.setCanceledOnTouchOutside(false) // 禁用点击透明区域关闭
            subtitleText.paint.isFakeBoldText = true
            val text = StringResources.getString(R.string.widget_fit_guide_name, null)
            val textColor = AppUtil.getColor(R.color.widget_fit_guide_text_primary)
            val boldColor = AppUtil.getColor(R.color.widget_fit_guide_text_accent)

            val spannable = android.text.SpannableString(text)

            spannable.setSpan(
                ForegroundColorSpan(textColor),
                0,
                text.length,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )



            val highlight = "90%"
            // The search runs on the localized text, so a translation without "90%" gets only the
            // base colour. For example, in "save 90% time" start is 5 and both spans cover 5 to 8.
            val start = text.indexOf(highlight)
            if (start != -1) {
                spannable.setSpan(
                    ForegroundColorSpan(boldColor),
                    start,
                    start + highlight.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + highlight.length,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            subtitleText.text = spannable
            iconImage.setOnClickListener(CloseClickListener(iconImage, this@FitGuideDialog))
            titleText.setOnClickListener(AddClickListener(titleText, this@FitGuideDialog))
        }
    }

    /**
     * Every close path, including dismissAllowingStateLoss and swiping the sheet away, reaches
     * onDismiss, which fires the callback once.
     */
    override fun dismiss() {
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The field is cleared before the callback runs, so a callback that causes another
        // dismissal, or any later dismissal, does not run it again.
        val callback = onDismissCallback
        onDismissCallback = null
        callback?.invoke()
    }

    companion object {
        @JvmField
        var onDismissCallback: ResumeCallback? = null

        @JvmField
        var isShown = false
    }

    private class CloseClickListener(private val target : ImageView, private val dialog: FitGuideDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 500ms 内的重复点击忽略
            val lastClickTime = target.getTag(101010111) as? Long ?: 0L
            // The tag holds the elapsedRealtime of the last accepted click. When there is no tag
            // the value is 0, so the first click passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                return
            }
            EventLogger.logBehavior("widget_fitguide_close", null)
            dialog.dismiss()
            // The timestamp is stored only after an accepted click, so ignored clicks do not
            // extend the 500 ms window.
            target.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    private class AddClickListener(private val target : TextView, private val dialog: FitGuideDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 500ms 内的重复点击忽略
            val lastClickTime = target.getTag(101010111) as? Long ?: 0L
            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                return
            }
            // Dismissing first runs onDismissCallback before the pin request is made.
            dialog.dismiss()
            EventLogger.logBehavior("widget_fitguide_add", null)
            WidgetPinRegistry.totalController.requestPin(AddSuccessCallback)
            target.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    private object AddSuccessCallback : () -> Unit {
        override fun invoke() {
            // 加入到协程里
            MainScope().launch {
                showTotalWidgetPreviewToast()
            }

            EventLogger.logBehavior("widget_fitguide_add_success", null)
        }
    }


}
