/*
 * A bottom sheet shown after a report is saved turns an optional amount and unit into highlighted
 * button text, picks its title and message from a navigator flag, and wires a close icon and a
 * confirm card. Launcher.show writes the callbacks and amount into companion fields and passes the
 * unit through fragment arguments. initView reads those fields, so they must be set before the
 * sheet is created. Both click listeners debounce through a timestamp tag on their view and then
 * call dismiss(), which leads to onDismiss.
 */
package com.galsatro.forlazy.features.report.dialog

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.sheet.BindingBottomSheetFragment
import app.helpers.AdUtils
import com.galsatro.forlazy.base.extention.addFragmentSafely
import com.galsatro.forlazy.base.extention.TextViewDrawableExt
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.report.databinding.ReportSaveSuccessDialogBinding
import java.util.Locale
import report.ReportNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.StringUtils as StringResources

class ReportSaveSuccessDialog : BindingBottomSheetFragment<ReportSaveSuccessDialogBinding>() {

    /**
     * These fields are shared by every instance rather than held per sheet, and Launcher.show
     * overwrites all three before each display.
     */
    companion object {
        @JvmField
        var onConfirm: (() -> Unit)? = null
        @JvmField
        var amount: Double? = null
        @JvmField
        var onDismissed: (() -> Unit)? = null
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.footerText?.let { TextViewDrawableExt.mirrorEndDrawable(it) }
        // A null amount hides buttonText. Otherwise the sign of the amount picks one of three
        // string resources.
        if (amount == null) {
            binding?.buttonText?.visibility = View.GONE
        } else {
            // The unit falls back to "lbs" when arguments are absent or lack the "unit" key.
            val unit = arguments?.getString("unit") ?: "lbs"
            // Copying the companion var into a local lets the null check smart-cast it to Double.
            val value = amount;
            if (value != null) {
                if (value > 0) {
                    // Locale.ENGLISH keeps a dot as the decimal separator, and the string ends
                    // with a trailing space. For example, 12.46 with unit "kg" gives "12.5 kg ".
                    val reportHasValue = "%.1f".format(Locale.ENGLISH, value) + " ${unit} "
                    val spannableValue =
                        StringResources.getString(2131952835, reportHasValue)
                    SpannableString(reportHasValue)
                        .setSpan(
                            ForegroundColorSpan(view.context.getColor(R.color.ongoing_orange)),
                            0,
                            reportHasValue.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    val spannableValueBuilder = SpannableStringBuilder(spannableValue)
                    // Colour and bold are applied only where the formatted string contains the
                    // inserted text verbatim. With index -1, the text is shown unstyled.
                    val index = spannableValue.indexOf(reportHasValue)
                    if (index >= 0) {
                        spannableValueBuilder.setSpan(
                            ForegroundColorSpan(view.context.getColor(R.color.ongoing_orange)),
                            index,
                            index + reportHasValue.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableValueBuilder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            index + reportHasValue.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding?.buttonText?.text = spannableValueBuilder
                } else if (value == 0.0) {
                    binding?.buttonText?.text = StringResources.getString(2131952837, null)
                } else if (value < 0){
                    val reportHasValue = "%.1f".format(Locale.ENGLISH, -value) + " ${unit} "
                    val spannableValue = StringResources.getString(2131952836, reportHasValue)
                    SpannableString(reportHasValue).setSpan(
                        ForegroundColorSpan(view.context.getColor(R.color.ongoing_orange)),
                        0,
                        reportHasValue.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val spannableValueBuilder = SpannableStringBuilder(spannableValue)
                    val index = spannableValue.indexOf(reportHasValue)
                    if (index >= 0) {
                        spannableValueBuilder.setSpan(
                            ForegroundColorSpan(view.context.getColor(R.color.ongoing_orange)),
                            index,
                            index + reportHasValue.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableValueBuilder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            index,
                            index + reportHasValue.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding?.buttonText?.text = spannableValueBuilder
                }
            }
        }

        // This block is dispatched to Main, so it runs after initView returns. It is cancelled
        // when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val navigator = ReportNavigator.getInstance()
            if (navigator.queryFlag()) {
                binding?.messageText?.text = StringResources.getString(2131952020, null)
                binding?.titleText?.text = StringResources.getString(2131952023, null)
            } else {
                val bodyText = StringResources.getString(2131952022, null)
                val fullMessage = StringResources.getString(2131952024, null)
                SpannableString(bodyText).setSpan(
                    ForegroundColorSpan(view.context.getColor(R.color.ongoing_orange)),
                    0,
                    bodyText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val spannableBuilder = SpannableStringBuilder(fullMessage)
                // The body text is highlighted only if it appears inside the full message.
                // Otherwise the title is shown plain.
                val boldIndex = fullMessage.indexOf(bodyText)
                if (boldIndex >= 0) {
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(view.context.getColor(R.color.ongoing_orange)),
                        boldIndex,
                        boldIndex + bodyText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        boldIndex,
                        boldIndex + bodyText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // In this branch the styled text goes to the title, and the message gets a plain
                // string.
                binding?.messageText?.text = StringResources.getString(2131952021, null)
                binding?.titleText?.text = spannableBuilder
            }
        }
        binding?.let {
            it.iconView.setOnClickListener(DismissOnClickListener(button = it.iconView, dialog = this@ReportSaveSuccessDialog))
        }
        // When the locale check is true the confirm card is hidden, so onConfirm cannot be
        // triggered from this sheet.
        if (AdUtils.isLocaleInList()) {
            binding?.cardView?.visibility = View.GONE
        } else {
            binding?.let {
                it.cardView.setOnClickListener(
                    ConfirmOnClickListener(
                        button = it.cardView,
                        dialog = this@ReportSaveSuccessDialog
                    )
                )
            }
        }
    }

    /**
     * Every close, by dismiss() or by the sheet itself, reaches here once and invokes onDismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The superclass dismissal runs first, then the callback.
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    override fun dismiss() {
        super.dismiss()
    }

    class ConfirmOnClickListener(
        private val button: CardView,
        private val dialog: ReportSaveSuccessDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Ignore clicks within 500 ms of the last handled one
            val lastTime = button.getTag(101010111) as? Long ?: 0L
            // The tag is absent on the first click and reads as 0, which passes. For example, a
            // last click at 10,000 and a new one at 10,300 give 300 < 500, so the click is
            // ignored.
            if (SystemClock.elapsedRealtime() - lastTime < 500) return

            // The callback runs before dismiss(), which then triggers onDismissed.
            onConfirm?.invoke()
            dialog.dismiss()
            // The timestamp lives on this view only, so each button debounces independently.
            button.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    class DismissOnClickListener(
        private val button: AppCompatImageView,
        private val dialog: ReportSaveSuccessDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Ignore clicks within 500 ms of the last handled one
            val lastTime = button.getTag(101010111) as? Long ?: 0L
            if (SystemClock.elapsedRealtime() - lastTime < 500) return

            // This listener closes the sheet without invoking onConfirm.
            dialog.dismiss()
            button.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            onConfirm: () -> Unit,
            amount: Double?,
            unit: String
        ) {
            // The statics are assigned before the instance exists, because initView and the click
            // listeners read them rather than arguments.
            ReportSaveSuccessDialog.onConfirm = onConfirm
            ReportSaveSuccessDialog.amount = amount
            // A previous show's dismissal callback is cleared here. A caller wanting one must
            // assign onDismissed after calling show.
            ReportSaveSuccessDialog.onDismissed = null
            val dialog = ReportSaveSuccessDialog()
            val bundle = Bundle()
            bundle.putString("unit", unit)
            dialog.arguments = bundle

            // No second sheet is added while a fragment with the class's simple name as its tag
            // exists. The companion fields are already overwritten at that point, so the sheet
            // already showing uses the new callback and amount.
            if (fragmentManager.findFragmentByTag(ReportSaveSuccessDialog::class.java.simpleName) == null) {
                dialog.addFragmentSafely(fragmentManager)
            }
        }
    }
}
