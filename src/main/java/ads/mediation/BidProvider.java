/*
 * Platform adapter whose bidding methods give back nothing: getBiddingToken returns null and the
 * win, bid and loss macro methods each return an empty string. Only initSdk does work. It launches
 * MobileAdsInitCoroutine with the callback on the IO dispatcher in GlobalScope and returns at
 * once, without waiting for initialization to finish.
 */
package ads.mediation;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public final class BidProvider extends PlatformAdapter {
   @Override
   public final String getBiddingToken() {
      return null;
   }

   @Override
   @NotNull
   public final String applyWinMacros(double dynamicPrice, String token) {
      return "";
   }

   @Override
   @NotNull
   public final String applyBidMacros(double highestBid, String winningPrice) {
      return "";
   }

   @Override
   public final void initSdk(InitCallback callback) {
       GlobalScope scope = GlobalScope.INSTANCE;
       CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
       BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MobileAdsInitCoroutine(callback, null));
   }

   @Override
   @NotNull
   public final String applyLossMacros(String units, double gift, AuctionLossReason request) {
      return "";
   }
}
