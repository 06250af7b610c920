package com.galsatro.forlazy.features.train.ui

import com.common.android.flowbus.bus.BusType
import app.config2.PlanSwitchEvent
import flowbus.FlowBus

internal suspend fun BusType.observeEvent(onReceived: (Any?) -> Unit) {
    // Returns without subscribing when no bus is available.
    val bus = FlowBus.bus ?: return
    // Both calls use the PlanSwitchEvent class name as the key and pass isSticky through.
    if (isLatest) {
        bus.subscribeLatest(PlanSwitchEvent::class.java.name, isSticky, onReceived)
    } else {
        bus.subscribe(PlanSwitchEvent::class.java.name, isSticky, onReceived)
    }
}
