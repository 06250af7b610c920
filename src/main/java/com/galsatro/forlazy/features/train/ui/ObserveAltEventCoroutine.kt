/*
 * Subscribes a callback on the FlowBus under RefreshEvent's class name, picking observeLatest or
 * observe from the bus type and passing its sticky flag through; nothing is registered when getBus
 * returns null.
 */
package com.galsatro.forlazy.features.train.ui

import com.common.android.flowbus.bus.BusType
import app.config2.RefreshEvent
import eventbus.EventBus
import eventbus.FlowBus

internal suspend fun observeAltEventCoroutine(eventType: BusType, onReceived: (Any?) -> Unit) {
    val eventBus = FlowBus.getBus() as EventBus?
    if (eventBus != null) {
        if (eventType.isLatest()) {
            eventBus.observeLatest(RefreshEvent::class.java.name, eventType.isSticky(), onReceived)
        } else {
            eventBus.observe(RefreshEvent::class.java.name, eventType.isSticky(), onReceived)
        }
    }
}
