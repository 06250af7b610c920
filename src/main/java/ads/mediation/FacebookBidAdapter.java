/*
 * Connects the Audience Network SDK to the bidding flow. It supplies the bidder token and starts
 * the SDK with the callback routed through CallbackRouter. It also fills price and loss macros in
 * ad markup for win, bid and loss notices. Each macro filler replaces every occurrence of each
 * macro, case-sensitively.
 */
package ads.mediation;

import android.content.Context;

import app.callback.CallbackRouter;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class FacebookBidAdapter extends PlatformAdapter {
    @Override
    public final String getBiddingToken() {
        return BidderTokenProvider.getBidderToken(AppContextHolder.getContext());
    }

    @Override
    public final void initSdk(InitCallback callback) {
        Context context = AppContextHolder.getContext();
        // With no app context the SDK is not started and the callback is never called.
        if (context != null) {
            AudienceNetworkAds.buildInitSettings(context).withInitListener(new CallbackRouter(callback, 3)).initialize();
        }
    }

    @Override
    @NotNull
    public final String applyWinMacros(double calculatedPrice, String adm) {
        // String.valueOf keeps Java's double format, so a price of 2 becomes "2.0" in the markup.
        String valueOf = String.valueOf(calculatedPrice);
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(adm, "${AUCTION_PRICE}", valueOf, false), "${MIN_BID_TO_WIN}", valueOf, false), "${AUCTION_LOSS}", "0", false);
    }

    @Override
    @NotNull
    public final String applyBidMacros(double bidAmount, String adm) {
        String valueOf = String.valueOf(bidAmount);
        // Filled the same way as applyWinMacros: both price macros get bidAmount, and the loss code
        // is 0.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(adm, "${AUCTION_PRICE}", valueOf, false), "${MIN_BID_TO_WIN}", valueOf, false), "${AUCTION_LOSS}", "0", false);
    }

    @Override
    @NotNull
    public final String applyLossMacros(String adm, double highestLossPrice, AuctionLossReason reason) {
        if (adm == null) {
            return "";
        }
        // The loss code is 102 for a higher bidder, 9 for an internal loss and 2 for any other
        // reason, including null.
        int i = 2;
        if (reason == AuctionLossReason.LOST_TO_HIGHER_BIDDER) {
            i = 102;
        } else if (reason == AuctionLossReason.INTERNAL) {
            i = 9;
        }
        // Example: 1.25 with LOST_TO_HIGHER_BIDDER turns ${AUCTION_PRICE} and ${MIN_BID_TO_WIN}
        // into 1.25 and ${AUCTION_LOSS} into 102.
        String valueOf = String.valueOf(highestLossPrice);
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(adm, "${AUCTION_PRICE}", valueOf, false), "${MIN_BID_TO_WIN}", valueOf, false), "${AUCTION_LOSS}", String.valueOf(i), false);
    }
}
