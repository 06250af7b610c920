package com.common.android.flowbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.bus.BusType
import eventbus.FlowBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Observes the app's bus for events of type T (posted under T's class name) while this owner's
 * scope lives.
 */
inline fun <reified T> LifecycleOwner.observeEvent(eventType: BusType, noinline onReceived: (T) -> Unit): Job =
    lifecycleScope.launch {
        if (eventType.isLatest) {
            FlowBus.getBus().observeLatest(T::class.java.name, eventType.isSticky, onReceived)
        } else {
            FlowBus.getBus().observe(T::class.java.name, eventType.isSticky, onReceived)
        }
    }
