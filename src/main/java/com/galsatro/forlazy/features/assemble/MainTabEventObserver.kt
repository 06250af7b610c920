/*
 * Subscribes a callback to the bus channel keyed by MainTabEvent's class name, using latest-only
 * or normal delivery as the BusType says; if no bus exists, nothing is observed.
 */
package com.galsatro.forlazy.features.assemble

import tabevent.MainTabEvent
import eventbus.FlowBus
import com.common.android.flowbus.bus.BusType

suspend fun observeMainTabEvent(eventType: BusType, onReceived: (Any?) -> Unit) {
    val bus = FlowBus.getBus()
    bus?.run {
        if (eventType.isLatest) {
            observeLatest(MainTabEvent::class.java.name, eventType.isSticky, onReceived)
        } else {
            observe(MainTabEvent::class.java.name, eventType.isSticky, onReceived)
        }
    }
}
