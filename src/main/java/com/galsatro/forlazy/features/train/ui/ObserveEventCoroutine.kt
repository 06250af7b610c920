/*
 * Subscribes callbacks on the FlowBus by event class name, picking observeLatest or observe from
 * the BusType and passing its sticky flag through.
 */
package com.galsatro.forlazy.features.train.ui

import com.common.android.flowbus.bus.BusType
import app.config2.ConfigFlags
import app.config2.PlanSwitchEvent
import eventbus.EventBus
import eventbus.FlowBus

internal suspend fun observeEventCoroutine(
    eventType: BusType,
    onReceived: (Any?) -> Unit
) {
    val eventBus = FlowBus.getBus() as EventBus?
    if (eventBus != null) {
        if (eventType.isLatest()) {
            eventBus.observeLatest(ConfigFlags::class.java.name, eventType.isSticky(), onReceived)
        } else {
            eventBus.observe(ConfigFlags::class.java.name, eventType.isSticky(), onReceived)
        }
    }
}

/**
 * Makes the same choice keyed on PlanSwitchEvent instead of ConfigFlags, with the BusType as
 * receiver and the bus used without a null check.
 */
internal suspend fun BusType.observeEvent(onReceived: (Any?) -> Unit) {
    val bus = FlowBus.getBus()
    if (isLatest) {
        bus.observeLatest(PlanSwitchEvent::class.java.name, isSticky, onReceived)
    } else {
        bus.observe(PlanSwitchEvent::class.java.name, isSticky, onReceived)
    }
}
