/*
 * Same flow as the preview continuation: finishWithAd, then save the recent action, then post
 * ConfigChangedEvent and RefreshEvent on the Common flow bus. Each event is keyed by its class
 * name. The bus type's latest flag chooses postLatest over post, and its sticky flag is forwarded.
 */
package com.galsatro.forlazy.features.train.ui

import app.config2.ConfigChangedEvent
import app.config2.RefreshEvent
import com.common.android.flowbus.bus.BusType
import eventbus.EventBus
import eventbus.FlowBus

internal suspend fun TrainActionActivity.saveUserActivityLauncherContinuation() {
    finishWithAd(false) {
        saveRecentAction()

        val configChangedEvent = ConfigChangedEvent()
        val busType = BusType.Common
        val store = FlowBus.getBus() as EventBus?
        if (store != null) {
            if (busType.isLatest) {
                store.postLatest(busType.isSticky, ConfigChangedEvent::class.java.name, configChangedEvent)
            } else {
                store.post(busType.isSticky, ConfigChangedEvent::class.java.name, configChangedEvent)
            }
        }

        val refreshEvent = RefreshEvent()
        // The bus is fetched a second time, and a null result drops only the refresh event.
        val refreshStore = FlowBus.getBus() as EventBus?
        if (refreshStore != null) {
            if (busType.isLatest) {
                refreshStore.postLatest(busType.isSticky, RefreshEvent::class.java.name, refreshEvent)
            } else {
                refreshStore.post(busType.isSticky, RefreshEvent::class.java.name, refreshEvent)
            }
        }
    }
}
