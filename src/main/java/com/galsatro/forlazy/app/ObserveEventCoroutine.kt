package com.galsatro.forlazy.app

import com.common.android.flowbus.bus.BusType
import eventbus.FlowBus
import events.ConfigChangedEvent

// filename: ObserveEventCoroutine.kt
internal suspend fun observeEvent(eventType: BusType, onReceived: (ConfigChangedEvent) -> Unit) {
    // Does nothing when no bus is available. Events are keyed by the ConfigChangedEvent class
    // name, and isSticky is passed through unchanged.
    FlowBus.getEventBus()?.run {
        if (eventType.isLatest) {
            subscribeLatest(ConfigChangedEvent::class.java.name, eventType.isSticky, onReceived)
        } else {
            subscribe(ConfigChangedEvent::class.java.name, eventType.isSticky, onReceived)
        }
    }
}
