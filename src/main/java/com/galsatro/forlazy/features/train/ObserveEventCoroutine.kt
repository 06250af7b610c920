/*
 * Subscribes onReceived to the shared FlowBus from the caller's coroutine, using the fully
 * qualified class name of EventReceiver as the key. BusType.isLatest chooses between observeLatest
 * and observe, and isSticky is passed through unchanged.
 */
package com.galsatro.forlazy.features.train

import eventbus.FlowBus
import com.common.android.flowbus.bus.BusType
import events.EventReceiver

suspend inline fun observeEvent(
    eventType: BusType,
    noinline onReceived: (Any) -> Unit
) {
    FlowBus.getBus().run {
        if (eventType.isLatest) {
            observeLatest<Any>(
                EventReceiver::class.java.name,
                eventType.isSticky,
                onReceived
            )
        } else {
            observe<Any>(
                EventReceiver::class.java.name,
                eventType.isSticky,
                onReceived
            )
        }
    }
}
