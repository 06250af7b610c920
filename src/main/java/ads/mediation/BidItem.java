package ads.mediation;

/**
 * One ad source of a placement's waterfall or bidding round: the network (platformId), its unit,
 * the ad type and the price it stands at. The code also names it BidItem. A loaded ad carries its
 * BidItem as adRequest; the app sees a copy of its public part, the AdInfo snapshot.
 */
public class BidItem {
    public String id;
    public String adUnitId;
    public String placementId;
    public String groupId;
    public String sceneId;
    public int platformId;
    public int adType;
    public int adFormat;
    public int bannerType;
    public int index;
    public int priority;
    public int advanceId;
    public int level;
    public double price;
    public double basePrice;
    public long loadTime;
    public boolean isBidding;
    public boolean isCustom;
    public boolean preload;
    public boolean autoLoad;
    public boolean consumed;
    public boolean showRequested;
    public AdFormat format;
    public AdConfig2 adConfig;
    public String creativeId;
    public String sourceName;
    public String payload;
    /** The id of the source's current client-side bid request (sources of network 60 get one each round). */
    public String requestId;
    /** What the ad config's strategy says of the source (ConfigManager.parseConfig). */
    public boolean isLastGroup;
    public boolean isFirstGroup;
    public boolean isClickable;
    public boolean isIdReset;
    public boolean isProcess;
    /** A source the bidding worker loads only after the primary ones, or not at all. */
    public boolean isSecondary;
    public boolean isDisabled;
    /** A source whose bid comes from the bids cached earlier, not from a live request. */
    public boolean isCached;
    public double strategyWeight;
    public int state;

    /**
     * Sets the price the source now stands at, on this item and on the snapshot the app sees.
     */
    public final void updatePrice(double price, AdInfo info) {
        this.price = price;
        if (info != null) {
            info.price = price;
        }
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }
}
