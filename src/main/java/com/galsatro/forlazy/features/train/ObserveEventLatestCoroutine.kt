/*
 * Does the same dispatch as observeEvent, but uses StickyEventReceiver's class name as the key.
 * isLatest picks the observe variant and isSticky is forwarded. onReceived is noinline because it
 * is passed on as a value rather than called in place.
 */
package com.galsatro.forlazy.features.train

import eventbus.FlowBus
import com.common.android.flowbus.bus.BusType
import app.config2.StickyEventReceiver

suspend inline fun observeEventLatest(
    eventType: BusType,
    noinline onReceived: (Any) -> Unit
) {
    FlowBus.getBus().run {
        if (eventType.isLatest) {
            observeLatest<Any>(
                StickyEventReceiver::class.java.name,
                eventType.isSticky,
                onReceived
            )
        } else {
            observe<Any>(
                StickyEventReceiver::class.java.name,
                eventType.isSticky,
                onReceived
            )
        }
    }
}
