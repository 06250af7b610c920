/*
 * Saves edited training days and then broadcasts a refresh. The days are written, the database
 * data is reloaded, and the given day's complete status is updated, each step finishing before the
 * next starts. Finally, a ConfigFlags event with both flags set is posted on the main thread.
 */
package com.galsatro.forlazy.features.train.ui

import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.features.train.controller.updateCompleteStatus
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.repository.reLoadDbDataCoroutine
import com.galsatro.forlazy.features.train.repository.TrainLocalDBApi
import app.config2.ConfigFlags
import eventbus.EventBus
import eventbus.FlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateDbCoroutine(daysSnapshot: List<TrainDayModel>, dayIdSnapshot: String) {

    // Runs on the caller's dispatcher, unlike the two IO blocks that follow.
    TrainLocalDBApi.updateDays(daysSnapshot)
    withContext(Dispatchers.IO) {
        reLoadDbDataCoroutine()
    }
    withContext(Dispatchers.IO) {
        updateCompleteStatus(dayIdSnapshot)
    }
    withContext(Dispatchers.Main) {
        val refreshEvent = ConfigFlags().apply {
            isEnabled = true
            isActive = true
        }
        val busType = BusType.Common
        val eventBus = FlowBus.getBus() as EventBus?
        if (eventBus != null) {
            if (busType.isLatest()) {
                eventBus.postLatest(busType.isSticky(), ConfigFlags::class.java.name, refreshEvent)
            } else {
                eventBus.post(busType.isSticky(), ConfigFlags::class.java.name, refreshEvent)
            }
        }
    }
}
