/*
 * Subscribes onReceived to ConfigChangedEvent on the shared FlowBus, keyed by the event class
 * name, taking the latest-only path when eventType.isLatest is set and passing isSticky through.
 */
package com.galsatro.forlazy.app

import com.common.android.flowbus.bus.BusType
import eventbus.FlowBus
import D4.ConfigChangedEvent

// filename: ObserveEventCoroutine.kt
internal suspend fun observeEvent(eventType: BusType, onReceived: (ConfigChangedEvent) -> Unit) {
    FlowBus.getBus().run {
        if (eventType.isLatest) {
            observeLatest(ConfigChangedEvent::class.java.name, eventType.isSticky, onReceived)
        } else {
            observe(ConfigChangedEvent::class.java.name, eventType.isSticky, onReceived)
        }
    }
}
