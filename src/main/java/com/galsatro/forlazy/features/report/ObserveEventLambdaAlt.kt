package com.galsatro.forlazy.features.report

import kotlinx.coroutines.CoroutineScope
import eventbus.FlowBus
import com.common.android.flowbus.bus.BusType
import weight.WeightUpdate

/**
 * Subscribes [onReceived] to [WeightUpdate] on the event bus, as latest or normal
 * subscription depending on [eventType].
 */
suspend fun observeEventLambdaAlt(eventType: BusType, onReceived: (WeightUpdate) -> Unit) {
    // Returns silently when no event bus exists, leaving the callback unregistered.
    val bus = FlowBus.getBus() ?: return
    if (eventType.isLatest) {
        // Events are matched by the fully qualified class name.
        bus.observeLatest(WeightUpdate::class.java.name, eventType.isSticky, onReceived)
    } else {
        bus.observe(WeightUpdate::class.java.name, eventType.isSticky, onReceived)
    }
}

/** Launch block that subscribes a handler to [WeightUpdate] on the bus. */
class RefreshBusCollector(
    private val eventType: BusType,
    private val onReceived: (WeightUpdate) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeEventLambdaAlt(eventType) { onReceived(it) }
}
