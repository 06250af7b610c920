/*
 * runCoroutine starts a refresh on the loader's pool, passing true.
 */
package ads.mediation

class BidRefreshCoroutine(private val m: MediationLoader) {
        fun runCoroutine() {
            m.pool.launchRefresh(true)
        }
    }
