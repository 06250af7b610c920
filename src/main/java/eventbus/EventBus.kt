package eventbus

import com.common.android.flowbus.bus.BaseBus
import com.common.android.flowbus.bus.LatestLifecycleBus
import com.common.android.flowbus.bus.LatestStickyBus
import com.common.android.flowbus.bus.LifecycleBus
import com.common.android.flowbus.bus.StickyBus
import kotlinx.coroutines.CoroutineScope

/**
 * The app's event bus: one bus per BusType. Events are keyed by name (callers use the event
 * class's name). A sticky event is kept and handed to observers that come later; a normal event
 * reaches only the observers present when it is posted. The latest buses keep just the newest
 * event when observers fall behind.
 */
class EventBus(scope: CoroutineScope) {
    private val common: BaseBus = LifecycleBus(scope)
    private val sticky: BaseBus = StickyBus(scope)
    private val latest: BaseBus = LatestLifecycleBus(scope)
    private val latestSticky: BaseBus = LatestStickyBus(scope)

    private fun busFor(isSticky: Boolean, isLatest: Boolean): BaseBus = when {
        isLatest && isSticky -> latestSticky
        isLatest -> latest
        isSticky -> sticky
        else -> common
    }

    fun post(isSticky: Boolean, eventName: String, event: Any) {
        busFor(isSticky, false).postEvent(event, eventName)
    }

    fun postLatest(isSticky: Boolean, eventName: String, event: Any) {
        busFor(isSticky, true).postEvent(event, eventName)
    }

    /**
     * Suspends for as long as the caller's coroutine lives, handing each event to onReceived.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> observe(eventName: String, isSticky: Boolean, onReceived: (T) -> Unit) {
        busFor(isSticky, false).observeWithoutLifecycle(eventName) { onReceived(it as T) }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> observeLatest(eventName: String, isSticky: Boolean, onReceived: (T) -> Unit) {
        busFor(isSticky, true).observeWithoutLifecycle(eventName) { onReceived(it as T) }
    }
}
