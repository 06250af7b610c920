package com.galsatro.forlazy.framework.ext

import androidx.lifecycle.LifecycleOwner
import com.common.android.flowbus.bus.BusType
import com.common.android.flowbus.observeEvent
import kotlinx.coroutines.Job

/** An app-wide event that tells its observers one state number (0: done). */
interface GlobalEvent {
    val state: Int
}

/**
 * Observes the app-wide (common) bus for events of type T while this owner's scope lives, handing
 * on each event's state.
 */
inline fun <reified T : GlobalEvent> LifecycleOwner.registGlobalEvent(noinline onState: (Int) -> Unit): Job =
    observeEvent<T>(BusType.Common) { onState(it.state) }
