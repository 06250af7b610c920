package com.common.android.flowbus.bus

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Launched by LifecycleBus in the observer's lifecycleScope: when the observer is destroyed and
 * the event has no other subscriber, its flow is dropped, so later posts to that name go nowhere
 * until someone observes it again.
 */
class AppInitCallback(
    private val owner: LifecycleOwner,
    private val bus: LifecycleBus,
    private val eventName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            val flow = bus.getEventFlow(eventName)
            if (flow != null && flow.subscriptionCount.value <= 0) {
                (bus as BaseBus).flows.remove(eventName)
            }
        }
    }
}
