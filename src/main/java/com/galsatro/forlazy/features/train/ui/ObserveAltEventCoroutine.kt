package com.galsatro.forlazy.features.train.ui

import com.common.android.flowbus.bus.BusType
import app.config2.RefreshEvent
import flowbus.EventBus
import flowbus.FlowBus

internal suspend fun observeAltEventCoroutine(eventType: BusType, onReceived: (Any?) -> Unit) {
    // Keyed by the RefreshEvent class name, so ConfigFlags posts never reach here; without a bus
    // nothing is observed.
    val eventBus = FlowBus.getEventBus() as EventBus?
    if (eventBus != null) {
        if (eventType.isLatest()) {
            eventBus.observeLatestEvent(RefreshEvent::class.java.name, eventType.isSticky(), onReceived)
        } else {
            eventBus.observeEvent(RefreshEvent::class.java.name, eventType.isSticky(), onReceived)
        }
    }
}
