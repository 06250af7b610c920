/*
 * Sums today's training calories, rounding each entry's value to one decimal before adding and
 * then rounding the total again.
 */
package com.galsatro.forlazy.app.deskwidget

import com.galsatro.forlazy.base.extention.roundToOneDecimal
import launcher.AdLauncherHolder

suspend fun fetchTrainCalorie(): Double {

    val totalCal = AdLauncherHolder.getInstance().getTrainDataWithTime(System.currentTimeMillis()).sumOf {
        roundToOneDecimal(it["calories"].toString().toDouble())
    }

    return roundToOneDecimal(totalCal)
}
