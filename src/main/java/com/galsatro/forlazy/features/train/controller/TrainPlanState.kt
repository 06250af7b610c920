/*
 * Picks the current training plan and day from the plans TrainPlanSync provides, using an index
 * kept in preferences.
 */
package com.galsatro.forlazy.features.train.controller

import com.galsatro.forlazy.base.tooler.IntPref
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync

object TrainPlanState {
    var planKey: String = ""
    val planIndexPref = IntPref("last_train_plan_index", 0)
    var planChangeCallback: () -> Unit = {}

    /**
     * Picks the first day whose itemType is 1, otherwise the first of the same list.
     */
    fun getCurrentDay(): TrainDayModel {
        // If the days list is empty, first() throws.
        return getCurrentPlan().days.find { it.itemType == 1 }
            ?: getCurrentPlan().days.first()
    }

    fun getCurrentPlan(): TrainPlanModel {
        val plans = TrainPlanSync.awaitPendingPlans()
        var index = planIndexPref.getStoredValue()
        // Clamps only the top of the range. For example, a stored 5 with 3 plans gives index 2. An
        // empty list gives -1, and plans[-1] throws.
        index = index.coerceAtMost(TrainPlanSync.awaitPendingPlans().size - 1)
        return plans[index]
    }
}
