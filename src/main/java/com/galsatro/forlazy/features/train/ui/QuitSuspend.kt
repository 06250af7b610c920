/*
 * Handles leaving the intro screen. The ad placement depends on isMultipleTrain, and the activity
 * finishes only if the ad reports shown.
 */
package com.galsatro.forlazy.features.train.ui

import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.framework.ext.isShown
import com.galsatro.forlazy.framework.ext.showAd
import app.config2.RefreshEvent
import eventbus.BusRegistry
import eventbus.EventStore

internal suspend fun TrainIntroActivity.quit() {
    // isFirstLoad is set even when the ad isn't shown and the activity stays open.
    isFirstLoad = true
    val placement: Int = if (isMultipleTrain()) {
        1212
    } else {
        1223
    }
    val isShown = showAd(placement).isShown()
    if (isShown) {
        // The refresh event is posted only while isAdShown is false, before finishing.
        if (!isAdShown) {
            val event = RefreshEvent()
            val busType = BusType.Common
            // With no EventStore registered, the event is dropped but finish still runs.
            val store = BusRegistry.get() as EventStore?
            if (store != null) {
                // Both branches key the event by RefreshEvent's class name and pass
                // BusType.Common's sticky flag.
                if (busType.isLatest) {
                    store.postLatest(busType.isSticky, RefreshEvent::class.java.name, event)
                } else {
                    store.post(busType.isSticky, RefreshEvent::class.java.name, event)
                }
            }
        }
        finish()
    }
}
