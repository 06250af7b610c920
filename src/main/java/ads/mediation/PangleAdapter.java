/*
 * Platform adapter for Pangle through PAGSdk. The three macro methods fill auction placeholders in
 * a notice template with the price and a loss code. initSdk answers at once when the SDK is
 * already initialized. The bidding token is available only after a successful init.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PangleAdapter extends PlatformAdapter {
    public int bidRound;

    @Override
    @NotNull
    public final String applyLossMacros(String str, double d, AuctionLossReason auctionLossReason) {
        // A null template yields an empty string.
        if (str == null) {
            return "";
        }
        // Loss code is 102 for LOST_TO_HIGHER_BIDDER, 9 for INTERNAL and 2 otherwise. Example: a
        // price of 1.5 lost to a higher bidder puts "1.5" in ${AUCTION_PRICE}, ${MIN_BID_TO_WIN}
        // and ${AUCTION_BID_TO_WIN}, and "102" in ${AUCTION_LOSS}.
        int i = 2;
        if (auctionLossReason == AuctionLossReason.LOST_TO_HIGHER_BIDDER) {
            i = 102;
        } else if (auctionLossReason == AuctionLossReason.INTERNAL) {
            i = 9;
        }
        String valueOf = String.valueOf(d);
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "${AUCTION_PRICE}", valueOf, false), "${MIN_BID_TO_WIN}", valueOf, false), "${AUCTION_LOSS}", String.valueOf(i), false), "${AUCTION_BID_TO_WIN}", valueOf, false);
    }

    @Override
    @NotNull
    public final String applyWinMacros(double d, String str) {
        // Win and bid notices put loss code "0" and the price in all three price placeholders.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "${AUCTION_PRICE}", String.valueOf(d), false), "${MIN_BID_TO_WIN}", String.valueOf(d), false), "${AUCTION_LOSS}", "0", false), "${AUCTION_BID_TO_WIN}", String.valueOf(d), false);
    }

    @Override
    @NotNull
    public final String applyBidMacros(double d, String str) {
        String valueOf = String.valueOf(d);
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "${AUCTION_PRICE}", valueOf, false), "${MIN_BID_TO_WIN}", valueOf, false), "${AUCTION_LOSS}", "0", false), "${AUCTION_BID_TO_WIN}", valueOf, false);
    }

    @Override
    public final void initSdk(InitCallback initCallback) {
        // An SDK that is already initialized reports success synchronously. Otherwise
        // PagSdkInitCoroutine is started on the IO dispatcher and reports the result.
        if (PAGSdk.isInitSuccess()) {
            initCallback.owner.onInitResult(true, "");
            return;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PagSdkInitCoroutine(initCallback, this, null));
    }

    @Override
    public final String getBiddingToken() {
        // Returns null until PAGSdk reports a successful init.
        if (PAGSdk.isInitSuccess()) {
            return PAGSdk.getBiddingToken();
        }
        return null;
    }
}
