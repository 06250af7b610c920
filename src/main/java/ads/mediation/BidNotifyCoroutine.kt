/*
 * runCoroutine reads the success state and the cached entry's ad info, but only when the loader's
 * pool has a listener set.
 */
package ads.mediation

import ads.mediation.AdState;
import ads.mediation.AdInfo

class BidNotifyCoroutine(
        private val m: MediationLoader, private val entry: CachedAd, private val curLevel: Int, private val reqId: String) {
        fun runCoroutine() {
            m.pool.listener?.let {
                val h = AdState.OM_SUCCESS
                val info: AdInfo = entry.adInfo
            }
        }
}
