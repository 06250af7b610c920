/*
 * Builds a bottom sheet with an amount wheel and a unit wheel, preselects the amount from
 * HydrationController.maxIntake, and turns the chosen wheel index back into millilitres. The
 * dialog is created first, the wheels are then looked up inside it, and only then are listeners
 * wired.
 */
package com.galsatro.forlazy.features.report.widget

import ads.mediation.ActionDispatcher2
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import app.callback.CallbackRouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.framework.widgetui.NumberPicker
import kotlin.math.abs
import kotlin.math.ceil
import util.DisplayUtil

class VolumePickerSheet(
    private val context: Context,
    val settings: ActionDispatcher2
) {
    private val mlPerOunce = 29.5735296
    /**
     * 51 labels stepping by 20: index 0 is "1000", index 25 is "1500", index 50 is "2000".
     */
    private val metricOptions by lazy { Array(51) { ((50 + it) * 20).toString() } }
    /**
     * 36 labels from "20" to "55", shorter than the metric list, so an index above 35 has no label
     * here.
     */
    private val imperialLabels by lazy { Array(36) { (20 + it).toString() } }

    fun getMetricLabels(): Array<String> = metricOptions

    /** The unit picker's handler (CallbackRouter kind 12) reads the sheet under these names. */
    val unitValues = lazy { imperialLabels }
    val unitStep = mlPerOunce
    val numberPicker: NumberPicker get() = amountPicker
    fun valueForIndex(unit: Int): Int = readAmount(unit)
    fun applyValue(amount: Int) = selectNearest(amount)

    init {
        HydrationController.maxIntake
    }

    /**
     * The content frame's height is fixed at 367 dp converted to pixels.
     */
    val sheet: BottomSheetDialog = BottomSheetDialog(context).apply {
        val sheetHeight = DisplayUtil.dpToPx(367f)
        setContentView(2131559180)
        setCancelable(true)
        findViewById<FrameLayout?>(2131362656)?.let {
            it.setBackgroundResource(2131100731)
            val layoutParams = it.layoutParams
            layoutParams.height = sheetHeight
            it.layoutParams = layoutParams
        }
    }

    /**
     * Amounts below 1000 select index 0. Otherwise the closest label wins, and minBy keeps the
     * first on a tie, so 1510 selects 1500 (index 25), not 1520, and anything above 2000 lands on
     * index 50.
     */
    fun selectNearest(amount: Int) {
        with(amountPicker) {
            displayedValues = getMetricLabels()
            minValue = 0
            maxValue = getMetricLabels().size - 1
            value = if (amount >= getMetricLabels().first().toInt()) getMetricLabels().indices.minBy {
                abs(getMetricLabels()[it].toInt() - amount)
            } else 0
        }
    }

    /**
     * These must stay above the second init block, since initializers and init blocks run in
     * declaration order.
     */
    private val amountPicker = sheet.findViewById<NumberPicker>(2131363732)!!
    private val unitPicker = sheet.findViewById<NumberPicker>(2131363733)!!

    init {
        amountPicker.setOnValueChangedListener(AmountWheelListener(this))
        unitPicker.setOnValueChangedListener(CallbackRouter(this, 12))
        sheet.findViewById<TextView>(2131363692)?.let {
            it.paint.isFakeBoldText = true
            it.setOnClickListener(SheetClickListener(it, this))
        }
        sheet.findViewById<TextView>(2131364024)?.paint?.isFakeBoldText = true

        with(unitPicker) {
            displayedValues = arrayOf("ml", "oz")
            minValue=0
            maxValue=0
            value=0
            // Runs inside the unit wheel's scope but configures the amount wheel.
            selectNearest(HydrationController.maxIntake)
        }

    }

    /**
     * Unit 0 returns the metric label at the wheel index. Any other unit reads the ounce label at
     * that index and rounds up, so index 0 gives ceil(20 × 29.5735296) = 592. An index with no
     * ounce label throws and yields 0.
     */
    fun readAmount(unit: Int): Int = runCatching {
        (amountPicker.value).let {
            if (unit == 0) getMetricLabels()[it].toInt()
            else ceil(imperialLabels[it].toInt() * mlPerOunce).toInt()
        }
    }.getOrDefault(0)
}
