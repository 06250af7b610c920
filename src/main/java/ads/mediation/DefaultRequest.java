package ads.mediation;

import ads.mediation.BidItem;

public final class DefaultRequest extends BidLoader {
    public DefaultRequest(String str, AdCache adCache) {
        super(str, adCache);
    }

    /**
     * Every bid entry this loader creates is an AdLoadController2 with the given info, amount and
     * reporter.
     */
    @Override
    public final AdController createAd(BidItem adInfo, double amount, AdEventListener adEventReporter) {
        return new AdLoadController2(adInfo, amount, adEventReporter);
    }
}
