package com.galsatro.forlazy.features.train.ui

import com.common.android.flowbus.bus.BusType
import app.config2.ConfigFlags
import flowbus.EventBus
import flowbus.FlowBus

internal suspend fun observeEventCoroutine(
    eventType: BusType,
    onReceived: (Any?) -> Unit
) {
    // Without a bus, onReceived is never called.
    val eventBus = FlowBus.getEventBus() as EventBus?
    if (eventBus != null) {
        // Latest and sticky flags must match the poster's BusType to pair with the ConfigFlags
        // key.
        if (eventType.isLatest()) {
            eventBus.observeLatestEvent(ConfigFlags::class.java.name, eventType.isSticky(), onReceived)
        } else {
            eventBus.observeEvent(ConfigFlags::class.java.name, eventType.isSticky(), onReceived)
        }
    }
}
