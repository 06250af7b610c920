/*
 * Holds train plan wake-up targets. One is kept only in memory, and the other is saved in the
 * "train_wake_up" preferences along with a needJumpTo flag.
 */
package com.galsatro.forlazy.fa.helper

import android.content.Context
import androidx.core.content.edit
import com.galsatro.forlazy.app.App
import com.galsatro.forlazy.features.train.controller.TrainPlanState

object TrainWakeUpStore {
    var scrollTarget: String = ""

    /** The deferred app link's jump ("1" to "3") that opened the app, null when none did. */
    var deeplinkJump: String? = null

    fun saveScrollTarget(context: App, target: String) {
        context.getSharedPreferences("train_wake_up", Context.MODE_PRIVATE)
            .edit {
                putString("shouldScrollTo", target)
                putBoolean("needJumpTo", true)
            }

        // edit applies asynchronously but updates the in-memory preferences at once, so this read
        // returns target.
        TrainPlanState.planKey = context.getSharedPreferences("train_wake_up", Context.MODE_PRIVATE)
            .getString("shouldScrollTo", "") ?: ""
    }
}
