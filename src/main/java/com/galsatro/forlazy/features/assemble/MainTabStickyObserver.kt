/*
 * Subscribes a callback to the bus channel keyed by MainTabStickyEvent's class name, choosing
 * latest-only or normal delivery and passing on the sticky flag from the BusType; if no bus
 * exists, nothing is observed.
 */
package com.galsatro.forlazy.features.assemble

import stickyevent.MainTabStickyEvent
import eventbus.FlowBus
import com.common.android.flowbus.bus.BusType

suspend fun observeMainTabSticky(eventType: BusType, onReceived: (Any?) -> Unit) {
    val bus = FlowBus.getBus()
    bus?.run {
        if (eventType.isLatest) {
            observeLatest(MainTabStickyEvent::class.java.name, eventType.isSticky, onReceived)
        } else {
            observe(MainTabStickyEvent::class.java.name, eventType.isSticky, onReceived)
        }
    }
}
