/*
 * Abstract base for reward-ad controllers. It fixes adType at 4 and leaves readiness checks,
 * loading, destroying and releasing to subclasses such as RewardAdController.
 */
package ads.mediation;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRewardController extends AdEventReporter {
   public final int adType;

   public BaseRewardController(AdEventForwarder listener) {
      super(listener);
      this.adType = 4;
   }

   public abstract boolean isNotReady();

   public abstract void destroy();

   public abstract void loadAd(@NotNull String placement, @NotNull HashMap extra);

   public abstract void release();
}
