/*
 * Coroutine block that passes the owner's renderInfo to its listener's onAdRendered, but only when
 * that listener is an AdListener2; otherwise it does nothing.
 */
package ads.mediation

import adlistener.AdListener2
import kotlinx.coroutines.CoroutineScope

class RenderListenerNotifier(val owner: BannerAdSession) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val instance = owner.listener
        val listener = (instance as? AdListener2) ?: return
        listener.onAdRendered(owner.renderInfo)
    }
}
