/*
 * Shows a retain screen with a completion percentage drawn as a ring, a number and a highlighted
 * sentence, plus a random line picked by percentage band. Sizes switch at a 720 dp screen height.
 * valueText closes with result 100 and statusText with result 102, each only after an ad shows.
 * infoText and the back key both close with result 101. The two counts come from lazy helper calls
 * that run when initViews first reads them.
 */
package com.galsatro.forlazy.features.train.ui

import ads.mediation.ActionDispatcher
import ads.mediation.ActionRunner2
import analytics.EventLogger
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import com.galsatro.forlazy.base.extention.dpToPxFloat
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.databinding.TrainActivityCenterSaveUserBinding
import launcher.AdLauncherHolder
import com.blankj.utilcode.util.StringUtils as StringResources
import app.ui.util.ProgressFormatUtils

class TrainCenterSaveUserActivity :
    HiltDiscoverViewBindingActivity<TrainActivityCenterSaveUserBinding>() {
    /**
     * This is computed once on first read. The value is cast with as Int, so a non-Int return
     * throws ClassCastException.
     */
    private val completedCount by lazy {
        // 已完成步骤数
        val completedSteps = ActionDispatcher(this, 18).invoke() as Int
        completedSteps
    }

    /**
     * The percentage check reads this first, and that decides whether completedCount is ever
     * evaluated.
     */
    private val totalCount by lazy {
        // 总步骤数
        val totalSteps = ActionRunner2(this, 21).invoke() as Int
        totalSteps
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventLogger.logBehavior("workoutlist_retainpage_show", null)
        with(binding) {
            timeText.paint.isFakeBoldText = true
            labelText.paint.isFakeBoldText = true
            countText.paint.isFakeBoldText = true
            infoText.paint.isFakeBoldText = true
            statusText.paint.isFakeBoldText = true
            valueText.paint.isFakeBoldText = true
            contentLayout.requestFitInsets()

            // Pixels divided by density give dp. For example, 2400 px at density 3.0 is 800 dp and
            // takes the large branch, while 1920 px is 640 dp and takes the small one.
            val isLargeScreen = resources.displayMetrics.let { metrics ->
                val screenHeightDp = metrics.heightPixels / metrics.density
                screenHeightDp >= 720f
            }

            if (isLargeScreen) {
                // 屏幕高度不低于 720dp 时的适配
                container.layoutParams.height = dpToPxFloat(188F)
                timeText.textSize = 60f
                caloriesText.textSize = 30f
                labelText.textSize = 30f
                infoText.layoutParams.height = dpToPxFloat(60F)
                statusText.layoutParams.height = dpToPxFloat(60F)
                valueText.layoutParams.height = dpToPxFloat(50F)
                infoText.textSize = 20f
                statusText.textSize = 20f
                valueText.textSize = 18f
            } else {
                // 屏幕高度低于 720dp 时的适配
                container.layoutParams.height = dpToPxFloat(154F)
                timeText.textSize = 48f
                caloriesText.textSize = 20f
                labelText.textSize = 22f
                infoText.layoutParams.height = dpToPxFloat(42F)
                statusText.layoutParams.height = dpToPxFloat(42F)
                valueText.layoutParams.height = dpToPxFloat(40F)
                infoText.textSize = 18f
                statusText.textSize = 18f
                valueText.textSize = 16f
            }

            // 计算完成百分比
            val percentage = if (totalCount > 0) {
                // This runs only when totalCount is positive, so percentOf never gets a zero
                // total.
                ProgressFormatUtils.percentOf(completedCount, totalCount)
            } else {
                // The cap applies to both branches, so any value above 99 is shown as 99.
                5 // 如果没有数据，默认显示5%
            }.coerceAtMost(99)

            // 设置圆环进度
            circularProgress.setProgress(percentage.toFloat())

            // 设置百分比文本
            timeText.text = percentage.toString()

            // The same "N%" text is formatted in here and searched for below, so both must be
            // built the same way.
            val progressText = StringResources.getString(
                R.string.dialog_text5,
                "${percentage}%"
            )

            val normalColor = getColor(R.color.main_black)
            val highlightColor = getColor(R.color.colorD13535)

            val spannableString = SpannableString(progressText)

            // 整段字符串使用常规颜色
            spannableString.setSpan(
                ForegroundColorSpan(normalColor),
                0,
                progressText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 百分比部分高亮并加粗
            val percentageStr = "${percentage}%"
            // Only the first occurrence is styled. If the formatted string does not contain the
            // text exactly, only the base color applies.
            val percentageIndex = progressText.indexOf(percentageStr)
            if (percentageIndex != -1) {
                // This is layered over the full-length color span, covering just the percentage
                // range.
                spannableString.setSpan(
                    ForegroundColorSpan(highlightColor),
                    percentageIndex,
                    percentageIndex + percentageStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    percentageIndex,
                    percentageIndex + percentageStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            labelText.text = spannableString

            val sonInfo = AdLauncherHolder.getInstance()
            val currentSonInfo = AdLauncherHolder.getInstance()
            // 根据百分比阈值选择随机数组
            val arrayRes = when {
                // Each upper bound is inclusive. Up to 25 picks test_texts, 26 to 50 picks
                // test2_texts, 51 to 75 picks test3_texts, and 76 to 99 picks test4_texts.
                percentage <= 25 -> R.array.test_texts
                percentage <= 50 -> R.array.test2_texts
                percentage <= 75 -> R.array.test3_texts
                else -> R.array.test4_texts
            }

            // 从选定的数组中随机取一句
            val safeArray = resources.getStringArray(arrayRes)
            // An empty array leaves countText unchanged.
            if (safeArray.isNotEmpty()) {
                countText.text = safeArray.random()
            }

            // Each listener keeps its last-tap time on its own view, so the three buttons debounce
            // independently.
            valueText.setOnClickListener(NextTimeClickListener(valueText, this@TrainCenterSaveUserActivity))

            infoText.setOnClickListener(ContinueClickListener(infoText, this@TrainCenterSaveUserActivity))

            statusText.setOnClickListener(FinishClickListener(statusText, this@TrainCenterSaveUserActivity))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back gives result 101, the same as the continue button, with no ad and no 500 ms
            // guard, and returning true consumes the key.
            KeyEvent.KEYCODE_BACK -> {
                EventLogger.logBehavior("workoutlist_retainpage_click_back", null)
                setResult(101)
                finish()
                return true
            }
        }
        // All other keys keep the default handling.
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
