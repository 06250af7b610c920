/*
 * Mintegral platform adapter that fills the ${AUCTION_PRICE}, ${MIN_BID_TO_WIN} and
 * ${AUCTION_LOSS} placeholders in a given text, starts the Mintegral SDK and returns the SDK buyer
 * id as its bidding token. Each replacement is case-sensitive and replaces every occurrence.
 */
package ads.mediation;

import android.content.Context;

import com.mbridge.msdk.mbbid.out.BidManager;

import java.util.LinkedHashSet;

import java.util.Set;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public final class MintegralBidder extends PlatformAdapter {
    public final Set tokenSet = new LinkedHashSet();

    @Override
    @NotNull
    public final String applyLossMacros(String content, double price, AuctionLossReason reason) {
        if (content == null) {
            return "";
        }
        // Example: price 0.35 with LOST_TO_HIGHER_BIDDER turns both price placeholders into 0.35
        // and the loss placeholder into 102; a null reason matches neither check and gives 2.
        int i = reason == AuctionLossReason.LOST_TO_HIGHER_BIDDER ? 102 : reason == AuctionLossReason.INTERNAL ? 9 : 2;
        String strValueOf = String.valueOf(price);
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(content, "${AUCTION_PRICE}", strValueOf, false),
                "${MIN_BID_TO_WIN}", strValueOf, false), "${AUCTION_LOSS}", String.valueOf(i), false);
    }

    @Override
    @NotNull
    public final String applyWinMacros(double price, String content) {
        // Sets both price placeholders to the same price and the loss placeholder to 0, the same
        // output applyBidMacros gives for equal arguments.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(content, "${AUCTION_PRICE}", String.valueOf(price), false),
                "${MIN_BID_TO_WIN}", String.valueOf(price), false), "${AUCTION_LOSS}", "0", false);
    }

    @Override
    @NotNull
    public final String applyBidMacros(double price, String content) {
        String strValueOf = String.valueOf(price);
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(content, "${AUCTION_PRICE}", strValueOf, false),
                "${MIN_BID_TO_WIN}", strValueOf, false), "${AUCTION_LOSS}", "0", false);
    }

    @Override
    public final void initSdk(InitCallback callback) {
        Context context = AppContextHolder.getContext();
        // The Mintegral app id and key (config command 14).
        KeyPair mintegralInfo = AppContextHolder.keyPair;
        // Without an app context or Mintegral key pair the callback's owner is told of the failure
        // at once on the calling thread; otherwise initialization runs in a coroutine launched in
        // GlobalScope on the IO dispatcher and this method returns without waiting for it.
        if (context != null && mintegralInfo != null) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new MBridgeInitCoroutine(mintegralInfo, context, callback).runIn(scope, continuation));
        } else {
            callback.owner.onInitResult(false, "init fail: context or mintegralInfo is null");
        }
    }

    @Override
    public final String getBiddingToken() {
        Context context = AppContextHolder.getContext();
        // Returns null when no app context is available.
        return context != null ? BidManager.getBuyerUid(context) : null;
    }
}
