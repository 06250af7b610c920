/*
 * Subscribes a callback to ConfigEvent on the shared FlowBus and picks one of four observe modes
 * from the bus type's sticky and latest flags.
 */
package com.galsatro.forlazy.features.train.ui

import com.common.android.flowbus.bus.BusType
import config.ConfigEvent
import eventbus.FlowBus

class ObserveEventCoroutine2(
    private val eventType: BusType,
    private val onReceived: (Any?) -> Unit
) {
    suspend fun observe() {
        val bus = FlowBus.getBus()
        // Events are matched by ConfigEvent's fully qualified class name.
        val eventName = ConfigEvent::class.java.name
        // Sticky plus latest uses sticky observeLatest, sticky alone uses sticky observe, latest
        // alone uses non-sticky observeLatest, and neither uses plain observe.
        when {
            eventType.isSticky() -> {
                if (eventType.isLatest()) {
                    bus.observeLatest(eventName, isSticky = true, onReceived = onReceived)
                } else {
                    bus.observe(eventName, isSticky = true, onReceived = onReceived)
                }
            }

            eventType.isLatest() -> {
                bus.observeLatest(eventName, isSticky = false, onReceived = onReceived)
            }

            else -> {
                bus.observe(eventName, isSticky = false, onReceived = onReceived)
            }
        }
    }
}
