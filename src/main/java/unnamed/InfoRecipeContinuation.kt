/*
 * Fills every text view of the info dialog from the target calories and the user's profile values,
 * then builds a description whose calorie part is colored and bolded. InfoRecipeDialog launches it
 * each time the observed user changes, so each call rewrites all fields rather than patching some
 * of them.
 */
package unnamed

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.TextViewStyleExt.setBoldText
import com.galsatro.forlazy.base.templatemodel.UserProViewModel
import com.galsatro.forlazy.features.recipe.databinding.DialogInfoRecipeBinding
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import locale.LocaleManager

internal suspend fun InfoRecipeDialog.InfoRecipeContinuation(binding: DialogInfoRecipeBinding) {
    setBoldText(binding.detailTwo, false)

    binding.detailThree.text = TrackUserRecordVm.getTargetKcal().toString()
    setBoldText(binding.detailThree, true)
    setBoldText(binding.detailFour, false)
    // Only under zh_TW does detailFour get a 6dp bottom padding; start, top and end are read first
    // so they keep their layout values.
    if (LocaleManager.getLanguage() == "zh_TW") {
        val s = binding.detailFour.paddingStart
        val t = binding.detailFour.paddingTop
        val e = binding.detailFour.paddingEnd
        binding.detailFour.setPadding(s, t, e, 6.dpToPxInt())
    }

    setBoldText(binding.labelOne, false)

    setBoldText(binding.titleText, false)
    binding.titleText.text = UserProViewModel.getInstance().getWeightDisplay()
    setBoldText(binding.labelThree, false)
    binding.labelThree.text = UserProViewModel.getInstance().getHeightLabel()

    setBoldText(binding.messageText, false)
    binding.messageText.text = UserProViewModel.getInstance().getGoalLabel()

    setBoldText(binding.labelTwo, false)
    binding.labelTwo.text = UserProViewModel.getInstance().getWeightLabel()

    // 說明文字，dailyCal 部分著色並粗體
    val dailyCal = "${TrackUserRecordVm.getTargetKcal()} ${getText(2131952112)}"
    val label = getText(2131952108)
    val fullText = "$label $dailyCal"
    // The spans run from label.length + 1, which skips the space joining label and dailyCal, to
    // the end; with a 5-character label they cover index 6 onward, exactly the dailyCal part.
    val spannable = SpannableString(fullText)
    val descText = SpannableStringBuilder()
    descText.append(label)
    descText.append(dailyCal)
    // dailyCal 著色
    spannable.setSpan(
        context?.let { ForegroundColorSpan(it.getColor(2131100716)) },
        label.length + 1,
        spannable.length,
        0,
    )
    // dailyCal 粗體
    spannable.setSpan(
        StyleSpan(1),
        label.length + 1,
        spannable.length,
        0,
    )
    // Only the spannable, with its color and bold ranges, reaches the view.
    binding.detailOne.text = spannable
}
