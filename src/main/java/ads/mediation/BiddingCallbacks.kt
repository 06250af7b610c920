/*
 * Implements AdEventListener by forwarding bidding events to a PrimaryBidAdapter; many of the
 * callbacks do nothing. Price callbacks keep the adapter's highestPrice at the largest value seen
 * and trigger dispatchResult and finishLoading. The reported flag lets reportEcpm dispatch only if
 * no earlier dispatch has happened. Controller callbacks store a controller in the adapter's
 * cache, notify the adapter of wins and failures, tell the other tracked bidders they lost, and
 * decide from pendingBids whether the load completes or the remaining bids are loaded.
 */
package ads.mediation

import ads.mediation.BidItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BiddingCallbacks(
    val manager: PrimaryBidAdapter,
    val pendingBids: MutableList<BidItem>
) : AdEventListener {

    /**
     * Set by each path that dispatches a result; only reportEcpm checks it before dispatching.
     */
    var reported = false

    override fun reportError(e: BidItem) {
    }

    override fun reportFlag(z: Boolean) {
    }

    override fun reportCount(i: Int) {
    }

    override fun reportCode(code: Int) {
        // Only code 4 dispatches; every other code is ignored.
        if (code == 4) {
            manager.dispatchResult()
            manager.finishLoading()
            reported = true
        }
    }

    override fun reportIdPair(s1: String, s2: String) {
    }

    override fun reportPriceText(d1: Double, s1: String) {
    }

    override fun reportId(s1: String) {
    }

    override fun reportPriceSlot(d1: Double, i: Int) {
        if (i == 4) {
            // Keeps the maximum: with highestPrice 1.2, a value of 0.8 leaves it at 1.2.
            if (d1 > manager.highestPrice) {
                manager.highestPrice = d1
            }
            manager.dispatchResult()
            manager.finishLoading()
            reported = true
        }
    }

    override fun reportEcpm(d1: Double) {
        if (d1 > manager.highestPrice) {
            manager.highestPrice = d1
        }
        // finishLoading runs on every call, but dispatchResult runs only if nothing has been
        // dispatched yet.
        manager.finishLoading()
        if (!reported) {
            reported = true
            manager.dispatchResult()
        }
    }

    override fun reportMessage(s1: String) {
        manager.toponNotify?.onToponCustomUnReady()
        // The reference is cleared, so a later call finds it null and the safe call does nothing.
        manager.toponNotify = null
    }

    override fun reportStatus(z: Boolean) {
    }

    override fun reportName(s1: String) {
    }

    override fun reportAdError(controller: AdController, e: BidItem?) {
        // A refresh is scheduled only for platform 22, and only while auto refresh is on and the
        // ad state has started.
        if (manager.adState.autoRefresh && manager.adState.started && e != null && e.platformId == 22) {
            GlobalScope.launch(Dispatchers.Main) {
                manager.adState.launchRefresh(true)
            }
        }

        val adRequest = controller.adRequest
        adRequest.bidInfo?.config?.onAdLoaded(adRequest)

        // Under the list's lock, each other tracked controller priced below this one gets
        // LOST_TO_HIGHER_BIDDER. With this one at 2.0 and others at 1.5 and 3.0, only the 1.5 bid
        // is told; the list is then cleared.
        synchronized(manager.bidControllers) {
            val iterator = manager.bidControllers.iterator()
            while (iterator.hasNext()) {
                val other = iterator.next()
                if (other.adRequest.id == controller.adRequest.id) {
                    continue
                }
                val otherItem = other.adRequest
                if (otherItem.price < controller.adRequest.price) {
                    otherItem.bidInfo?.config?.onAdReplaced(otherItem, controller.adRequest, AuctionLossReason.LOST_TO_HIGHER_BIDDER)
                }
            }
            manager.bidControllers.clear()
        }
    }

    override fun reportAdFailure(controller: AdController, e: BidItem?) {
        try {
            // The controller is stored in the cache only once per request.
            if (!manager.isStored(controller.adRequest)) {
                manager.adCache.store(manager.cacheKey, controller)
            }
            // Only controllers with bid info are tracked, so that reportAdError can later send
            // loss notices to them.
            if (controller.adRequest.bidInfo != null) {
                manager.bidControllers.add(controller)
            }

            GlobalScope.launch(Dispatchers.Main) {
                manager.notifyBidWin(controller)
            }

            manager.adState.retrying = true
            manager.adCache.update()

            manager.completeLoad()
        } catch (e: Throwable) {
            // The load is still completed after an exception, so loading does not stay open.
            e.printStackTrace()
            manager.completeLoad()
        }
    }

    override fun reportAdReady(controller: AdController) {
        val adRequest = controller.adRequest
        if (!manager.isStored(adRequest)) manager.adCache.store(manager.cacheKey, controller)
    }

    override fun reportAdLoaded(controller: AdController) {
    }

    override fun reportTimedError(i: Int, e: BidItem?, s1: String) {
        if (manager.adState.autoRefresh && manager.adState.started && e != null && e.platformId == 22) {
            GlobalScope.launch(Dispatchers.Main) {
                manager.retryRefresh()
            }
        }
    }

    override fun reportAdClosed(controller: AdController) {
    }

    override fun reportAdDetailedError(controller: AdController, e: BidItem?, code: Int, errorMsg: String?) {
        val msg = errorMsg ?: ""
        try {
            GlobalScope.launch(Dispatchers.Main) {
                manager.notifyBidFailure(controller, code, msg)
            }

            val adRequest = controller.adRequest
            adRequest.bidInfo?.config?.onAdReplaced(adRequest, null, AuctionLossReason.INTERNAL)

            // Removal and the emptiness check share one lock, so no other thread can change the
            // list between them. The last bid to fail completes the load; otherwise the remaining
            // bids are loaded.
            val isEmpty = synchronized(pendingBids) {
                pendingBids.remove(controller.adRequest)
                pendingBids.isEmpty()
            }
            if (isEmpty) {
                manager.completeLoad()
            } else {
                manager.loadPending(pendingBids)
            }
            
            manager.adCache.update()
        } catch (e: Throwable) {
            e.printStackTrace()
            manager.completeLoad()
        }

        // Platform 26 also finishes loading, whichever branch ran above.
        if (controller.adRequest.platformId == 26) {
            manager.finishLoading()
        }
    }
}
