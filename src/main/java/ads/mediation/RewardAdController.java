/*
 * Loads TradPlus rewarded ads for one ad unit. loadAd requires an app context; it looks up a
 * default config for the key when AdConfigHelper has one and hands it to doLoad. doLoad records
 * the unit, scene and placement from the extras and asks requestGate for permission. It then
 * creates and wires a TPReward on first use and calls loadAd on it. The TPReward stays in rewardAd
 * until destroy clears it. removeFromCache drops this unit's id from the TradPlus provider
 * registered under id 22; it runs whenever the ad is found not ready, and on release.
 */
package ads.mediation;

import android.content.Context;

import ads.mediation.AdErrorCode;

import com.tradplus.ads.open.reward.TPReward;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class RewardAdController extends BaseRewardController {
   @NotNull
   public String adUnitId = "";
   /**
    * Built with this controller's adType (4) and TYPE_REWARD; doLoad asks it before every load.
    */
   @NotNull
   public final AdLoadController requestGate;
   @NotNull
   public final BidStatsTracker rewardCallbacks;
   @NotNull
   public String sceneId = "";
   public double price;
   @NotNull
   public String placement = "";
   /**
    * Created by doLoad on the first allowed load and reused after that. destroy sets it back to
    * null, so the next load builds a new one and wires its listeners again.
    */
   public TPReward rewardAd;

   public RewardAdController(@NotNull AdEventForwarder listener) {
      super(listener);
      this.rewardCallbacks = new BidStatsTracker();
      this.requestGate = new AdLoadController(adType, AdFormat.TYPE_REWARD);
   }

   @Override
   public final void loadAd(@NotNull String key, @NotNull HashMap extra) {
      Context context = AppContextHolder.getContext();
      // Without a context nothing is loaded and no failure is reported.
      if (context != null) {
         AdConfigHelper helper = AdConfigHelper.INSTANCE;
         if (AdConfigHelper.hasDefaultConfig(key)) {
            String defaultConfig = AdConfigHelper.getDefaultConfig(context, key);
            this.doLoad(key, extra, defaultConfig);
         } else {
            this.doLoad(key, extra, null);
         }
      }

   }

   @Override
   public final void destroy() {
      TPReward reward = this.rewardAd;
      if (reward != null) {
         reward.setAdListener(null);
      }

      reward = this.rewardAd;
      if (reward != null) {
         reward.onDestroy();
      }

      this.rewardAd = null;
   }

   @Override
   public final boolean isNotReady() {
      TPReward reward = this.rewardAd;
      // An ad that exists but is not ready also removes the unit from the provider cache. The
      // result is true when there is no ad or it is not ready; with rewardAd null, it returns true
      // and leaves the cache alone.
      if (reward != null && !reward.isReady()) {
         this.removeFromCache();
      }

      reward = this.rewardAd;
      return reward == null || !reward.isReady();
   }

   @Override
   public final void release() {
      this.removeFromCache();
   }

   public final void doLoad(String unitId, HashMap extra, String defaultConfig) {
      // The placement meta setter is applied for the unit before anything else, even when the gate
      // later refuses the load.
      TradPlusInitializer.PlacementMetaSetter.apply(unitId);
      this.adUnitId = unitId;
      // The scene id accepts any value type through toString, and a missing key gives an empty
      // string.
      Object sceneValue = extra.get("ci76");
      String fallback = "";
      String scene;
      if (sceneValue == null || (scene = sceneValue.toString()) == null) {
         scene = "";
      }

      this.sceneId = scene;
      // The placement is taken only if the "jlxh" extra is a String. For example, an Integer 5
      // gives an empty placement, whereas the same value under "ci76" gives the scene "5".
      Object placementValue = extra.get("jlxh");
      String placementText;
      if (placementValue instanceof String) {
         placementText = (String) placementValue;
      } else {
         placementText = null;
      }

      this.placement = placementText != null ? placementText : fallback;
      // Loading goes on only when mayLoad returns true. Otherwise nothing loads and nothing is
      // reported.
      if (this.requestGate.mayLoad(unitId, this)) {
         Context context = AppContextHolder.getContext();
         if (context != null) {
            Unit unit = null;
            TPReward reward = this.rewardAd;
            if (reward == null) {
               this.rewardAd = new TPReward(context, unitId);
               if (defaultConfig != null) {
                  String config = defaultConfig;
                  // A blank default config such as "  " is treated as none, so setDefaultConfig
                  // only ever receives non-blank text.
                  if (kotlin.text.StringsKt.isBlank(defaultConfig)) {
                     config = null;
                  }

                  if (config != null) {
                     reward = this.rewardAd;
                     if (reward != null) {
                        reward.setDefaultConfig(config);
                     }
                  }
               }

               reward = this.rewardAd;
               // A freshly built ad is checked first, then gets auto-load callbacks, a
               // TradPlusRewardListener tied to this unit and controller, and an all-layer load
               // listener, in that order.
               if (reward != null && !reward.isReady()) {
                  this.removeFromCache();
               }

               reward = this.rewardAd;
               if (reward != null) {
                  reward.setAutoLoadCallback(true);
               }

               reward = this.rewardAd;
               if (reward != null) {
                  TradPlusRewardListener rewardListener = new TradPlusRewardListener();
                  rewardListener.adUnitId = unitId;
                  rewardListener.controller = this;
                  reward.setAdListener(rewardListener);
               }

               reward = this.rewardAd;
               if (reward != null) {
                  reward.setAllAdLoadListener(new EmptyLayerLoadListener());
               }
            } else if (!reward.isReady()) {
               this.removeFromCache();
            }

            reward = this.rewardAd;
            if (reward != null) {
               reward.loadAd();
               unit = Unit.INSTANCE;
            }

            // unit is set only once loadAd has actually been called on an ad, which ends doLoad
            // without a failure report.
            if (unit != null) {
               return;
            }
         }

         // Reached only when mayLoad allowed the load but no context or no ad object was
         // available.
         this.reportFailure(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
      }
   }

   public final void removeFromCache() {
      // Acts only when provider 22 is a TradPlusInitializer. It removes the current adUnitId,
      // meaning the unit from the latest doLoad, or an empty string before any load.
      AdProviderRegistry registry = AdProviderRegistry.instance;
      PlatformAdapter provider = registry.getProvider(22);
      if (provider instanceof TradPlusInitializer) {
         ((TradPlusInitializer) provider).placements.remove(this.adUnitId);
      }

   }
}
