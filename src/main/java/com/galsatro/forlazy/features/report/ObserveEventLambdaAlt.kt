package com.galsatro.forlazy.features.report

import eventbus.FlowBus
import com.common.android.flowbus.bus.BusType
import messages.ToggleEventAlt

/**
 * Subscribes [onReceived] to [ToggleEventAlt] on the event bus, as latest or normal
 * subscription depending on [eventType].
 */
suspend fun observeEventLambdaAlt(eventType: BusType, onReceived: (ToggleEventAlt) -> Unit) {
    // Returns silently when no event bus exists, leaving the callback unregistered.
    val bus = FlowBus.eventBus() ?: return
    if (eventType.isLatest) {
        // Events are matched by the fully qualified class name.
        bus.observeLatest(ToggleEventAlt::class.java.name, eventType.isSticky, onReceived)
    } else {
        bus.observeNormal(ToggleEventAlt::class.java.name, eventType.isSticky, onReceived)
    }
}
