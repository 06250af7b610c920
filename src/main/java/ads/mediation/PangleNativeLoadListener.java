package ads.mediation;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

public final class PangleNativeLoadListener implements PAGNativeAdLoadListener {
    public final NativeAdLoader2 adHolder;
    public final BidItem adResult;

    public PangleNativeLoadListener(String placementId, NativeAdLoader2 adHolder, BidItem adResult) {
        this.adHolder = adHolder;
        this.adResult = adResult;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        PAGNativeAd ad = (PAGNativeAd) loaded;
        NativeAdLoader2 adHolder = this.adHolder;
        // getClass() only forces a null check; a null adHolder throws here.
        adHolder.getClass();
        if (ad != null && ad.getMediaExtraInfo() != null) {
            // Extract the price
            Double price = 0.0;
            try {
                // An absent price gives null and a non-Double value is caught, leaving 0.0; both
                // end up as 0.
                price = (Double) ad.getMediaExtraInfo().get("price");
            } catch (Exception ignored) {
            }
            double priceValue = price != null ? price : 0.0;
            // Prices below 1e-10, including zero and negatives, report no bid and attach no
            // revenue info.
            if (!(priceValue < 1.0E-10) ) {
                adHolder.reportBid(priceValue);
                BidItem adResult = this.adResult;
                if (adResult != null) {
                    adResult.revenueInfo = new RevenueInfo(priceValue, "USD", "",
                            new ads.CallbackAdapter(ad, 1), 16);
                }
            }
        }
        // Assigned even when null, replacing any earlier ad.
        adHolder.nativeAd = ad;
        if (ad == null) {
            String message = "feedAdListener loaded success .but ad no fill ";
            // A null ad counts as a load error with code -1.
            adHolder.reportError(-1, message);
        } else {
            adHolder.reportCode(6);
            adHolder.reportDone();
        }
    }

    @Override
    public final void onError(int code, String message) {
        NativeAdLoader2 adHolder = this.adHolder;
        adHolder.reportError(code, message);
    }
}
