package com.galsatro.forlazy.features.report

import kotlinx.coroutines.CoroutineScope
import events.ToggleEvent
import eventbus.FlowBus
import com.common.android.flowbus.bus.BusType

/**
 * Subscribes [onReceived] to [ToggleEvent] on the event bus, as latest or normal
 * subscription depending on [eventType].
 */
suspend fun observeEventLambda(eventType: BusType, onReceived: (ToggleEvent) -> Unit) {
    // Without a bus no subscription is made and nothing is reported.
    val bus = FlowBus.getBus() ?: return
    if (eventType.isLatest) {
        // The class name is the channel key, so senders must post under the same name.
        bus.observeLatest(ToggleEvent::class.java.name, eventType.isSticky, onReceived)
    } else {
        bus.observe(ToggleEvent::class.java.name, eventType.isSticky, onReceived)
    }
}

/** Launch block that subscribes a handler to [ToggleEvent] on the bus. */
class ReportBusCollector(
    private val eventType: BusType,
    private val onReceived: (ToggleEvent) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeEventLambda(eventType) { onReceived(it) }
}
