package ads.mediation;

/**
 * Why a loaded or bidding ad lost its place: a higher bid won, it won but was not shown, it timed
 * out, or an internal reason.
 */
public enum AuctionLossReason {
    LOST_TO_HIGHER_BIDDER,
    BID_WIN_NOT_SHOW,
    TIMEOUT,
    INTERNAL
}
