package eventbus

import com.galsatro.forlazy.base.extention.appScope

/**
 * Holds the app's one EventBus, created on first use on appScope.
 */
object FlowBus {
    private val instance: EventBus by lazy { EventBus(appScope) }

    @JvmStatic
    fun getBus(): EventBus = instance
}
