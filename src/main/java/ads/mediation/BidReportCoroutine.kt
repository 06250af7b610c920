/*
 * runCoroutine reads the success state and the cached entry's ad info only when the loader's pool
 * has a listener set.
 */
package ads.mediation

import ads.mediation.AdState;
import ads.mediation.AdInfo

class BidReportCoroutine(
        private val m: MediationLoader,
        private val entry: CachedAd
    ) {
        fun runCoroutine()  {

            m.pool.listener?.let {
                val h = AdState.OM_SUCCESS
                val info: AdInfo = entry.adInfo
            }

        }

    }
