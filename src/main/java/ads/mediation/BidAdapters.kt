package ads.mediation

/*
 * The bid strategies BidLoader picks by the placement's adapter type (AdConfig.AdUnit2.adapterType),
 * under the names it gives them; each is one of the layer's three strategies.
 */

/** 0 (and any unknown type), 3: the priced/unpriced waterfall of networks 20, 22 and 26. */
typealias PangleBidAdapter<T> = BidStrategy<T>
typealias YandexBidAdapter<T> = BidStrategy<T>

/** 1, 4: the typed groups with the TopOn strategy-1 and TradPlus client-side bid notices. */
typealias ToponLoadMethod1Adapter<T> = Strategy2<T>
typealias RewardTrackingAdapter<T> = Strategy2<T>

/** 2, 5: the full bidding worker (priority, fallback, waterfall, floors, cached server bids). */
typealias TradplusBidAdapter<T> = BiddingWorker<T>
typealias ToponBidAdapter<T> = BiddingWorker<T>
