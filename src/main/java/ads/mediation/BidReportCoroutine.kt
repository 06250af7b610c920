package ads.mediation

import model.AdErrorType
import model.AdInfo

class BidReportCoroutine(
        private val m: MediationLoader,
        private val entry: CachedAd
    ) {
        fun runCoroutine()  {

            // Nothing happens when the pool has no listener.
            m.pool.listener?.let {
                val h = AdErrorType.OM_SUCCESS
                val info: AdInfo = entry.adInfo
            }

        }

    }
