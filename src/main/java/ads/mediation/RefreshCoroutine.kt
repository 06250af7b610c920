/*
 * Coroutine body that makes its owning bid loader start a silent refresh.
 */
package ads.mediation

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(val owner: BidLoader<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.launchRefresh(true)
    }
}
