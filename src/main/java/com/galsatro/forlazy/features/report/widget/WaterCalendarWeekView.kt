/*
 * Builds a row of seven day-of-week labels whose order follows a week-start type, and highlights
 * one column. b writes the labels for a type, and a selects the column for a date under the same
 * type. Both must use matching mappings, or the highlight lands under the wrong label.
 */
package com.galsatro.forlazy.features.report.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.t
import com.galsatro.forlazy.R
import dimens.DimensionUtils

class WaterCalendarWeekView(context: Context) : t(context) {
    /**
     * This holds the highlighted column, so the next call to a can clear it before setting the new
     * one.
     */
    private var selectedIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_water_calendar_week, this, true)
        val textColor = context.getColor(R.color.gray_2)
        val textSize = DimensionUtils.dpToPx(14f)
        setTextColor(textColor)
        setTextSize(textSize)
    }

    override fun a(calendar: com.haibin.calendarview.Calendar, type: Int) {
        getChildAt(selectedIndex).isSelected = false
        // Map the day of week to its column for the given week start
        val week = calendar.week
        val index = when (type) {
            1 -> week
            // Type 2 shifts columns left with wrap-around: week 0 goes to column 6, and week 3 to
            // column 2. The default case shifts right, so week 6 goes to column 0.
            2 -> if (week + 1 == 1) 6 else week - 1
            else -> if (week + 1 != 7) week + 1 else 0
        }
        getChildAt(index).isSelected = true
        selectedIndex = index
    }

    override fun b(type: Int) {
        val count = childCount
        for (i in 0 until count) {
            val view = getChildAt(i) as TextView
            val weeks = arrayOf(
                context.resources.getString(R.string.gg_wdNUf),
                context.resources.getString(R.string.gg_hwEfP),
                context.resources.getString(R.string.gg_ghfyB),
                context.resources.getString(R.string.gg_qxCjO),
                context.resources.getString(R.string.gg_PuVEz),
                context.resources.getString(R.string.gg_MeEtW),
                context.resources.getString(R.string.gg_vJMST)
            )
            // Rotate the labels to the given week start
            val week = when (type) {
                1 -> weeks[i]
                // These label shifts mirror those in a. Under type 2, column i shows label i+1, so
                // column 2 shows label 3. Under the default type, column i shows label i-1, and
                // column 0 shows label 6.
                2 -> weeks[if (i == 6) 0 else i + 1]
                else -> if (i != 0) weeks[i - 1] else weeks[6]
            }
            view.text = week
        }
    }
}
