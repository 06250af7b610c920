/*
 * Continues the intro screen's start flow once an ad step finishes. On success it runs the
 * optional callback and notifies the guide helper. It then waits for ensureDownloaded before
 * copying the plan, day and mode into shared training state and starting the action activity.
 */
package com.galsatro.forlazy.features.train.ui

import android.content.Intent
import com.galsatro.forlazy.features.train.controller.TrainPlanState
import com.galsatro.forlazy.features.train.controller.TrainState
import com.galsatro.forlazy.framework.ext.awaitAd
import com.galsatro.forlazy.framework.ext.isSuccess

internal suspend fun TrainIntroActivity.openFollowTrainPageAfterAd(
    adEnd: (() -> Unit)?,
    useRecord: Boolean,
    resetRecord: Boolean,
) {
    // When the ad step does not succeed, nothing else happens: no callback runs and there is no
    // navigation.
    val adTriggered = awaitAd(1222).isSuccess
    if (adTriggered) {
        adEnd?.invoke()
        guideHelper.onAdFinished(this, TAG)
        ensureDownloaded {
            startTrainAction(useRecord, resetRecord)
        }
    }
}

private fun TrainIntroActivity.startTrainAction(useRecord: Boolean, resetRecord: Boolean) {
    // Returns without navigating while the screen is still on its first load.
    if (isFirstLoad) return

    // The plan index is read from the launching intent and defaults to 0 when it is absent.
    val index = intent.getIntExtra("planIndex", 0)
    TrainPlanState.planIndex = index

    // Hand the selected plan and day over to the training screen
    TrainState.plan = plan
    TrainState.day = currentDay
    // Reset to 0 so the session starts at the first action.
    TrainState.actionIndex = 0
    TrainState.isMultipleTrain = isMultipleTrain
    startActivity(
        Intent(this, TrainActionActivity::class.java).apply {
            putExtra("useRecord", useRecord)
            putExtra("dropRecord", resetRecord)
            putExtra("fromContinueClick", false)
        }
    )
}
