/*
 * Opens TrainIntroActivity from the top activity, passing the stored plan index, the dayType of
 * TrainPlanState's current day, and false.
 */
package com.galsatro.forlazy.features.train.controller

import com.blankj.utilcode.util.ActivityUtils
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity

object TrainIntroPageOpenJob {
    suspend fun start() {
        val dayType = TrainPlanState.getCurrentDay().dayType
        TrainIntroActivity.start(
            ActivityUtils.getTopActivity(),
            TrainPlanState.planIndexPref.getStoredValue(),
            dayType,
            false
        )
    }
}
