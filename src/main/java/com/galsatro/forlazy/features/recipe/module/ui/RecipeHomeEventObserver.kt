/*
 * Subscribes a callback to FreshRecipleHomeEvent on the FlowBus. The bus type chooses between
 * observeLatest and observe and supplies the sticky flag, and nothing is registered when
 * FlowBus.getBus() returns null.
 */
package com.galsatro.forlazy.features.recipe.module.ui

import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.features.recipe.module.entity.FreshRecipleHomeEvent
import eventbus.FlowBus

object RecipeHomeEventObserver {
    suspend fun observe(eventType: BusType, onReceived: (event: Any?) -> Unit) {
        val mainEventBus = FlowBus.getBus()
        if (mainEventBus != null) {
            // Both branches use the event class's fully qualified name as the channel key; only
            // the observe method differs.
            if (eventType.isLatest()) {
                val name = FreshRecipleHomeEvent::class.java.name
                val sticky = eventType.isSticky()
                mainEventBus.observeLatest(name, sticky, onReceived)
            } else {
                val name = FreshRecipleHomeEvent::class.java.name
                val sticky = eventType.isSticky()
                mainEventBus.observe(name, sticky, onReceived)
            }
        }
    }
}
