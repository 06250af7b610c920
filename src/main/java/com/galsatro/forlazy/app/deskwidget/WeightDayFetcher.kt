/*
 * Looks up the weight entry for the current local date. Calendar.MONTH is zero-based, so in March
 * month is 2, and the dao receives month, day and year in that order.
 */
package com.galsatro.forlazy.app.deskwidget

import com.galsatro.forlazy.features.report.bean.EntityWeightDayInfo
import com.galsatro.forlazy.features.report.database.UserWeightDb
import com.galsatro.forlazy.features.report.database.getWeightByDate
import java.util.Calendar

suspend fun fetchWeightDay(): EntityWeightDayInfo? {
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    return UserWeightDb.getInstance().getWeightDao().getWeightByDate(month, day, year)
}
