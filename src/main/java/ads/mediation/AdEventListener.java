package ads.mediation;

import org.jetbrains.annotations.NotNull;

import ads.model.AdInfo2;

/**
 * Callbacks for ad lifecycle and price events. Every method returns void, so an implementation can
 * observe the flow but cannot change its result.
 */
public interface AdEventListener {
    void reportAdClosed(@NotNull AdController controller);

    void reportAdDetailedError(@NotNull AdController controller, AdInfo2 action, int i, String str);

    void reportAdError(@NotNull AdController controller, AdInfo2 action);

    void reportAdFailure(@NotNull AdController controller, AdInfo2 action);

    void reportAdLoaded(@NotNull AdController controller);

    void reportAdReady(@NotNull AdController controller);

    void reportCode(int i);

    void reportCount(int i);

    void reportEcpm(double d);

    void reportError(AdInfo2 action);

    void reportFlag(boolean z);

    void reportId(String str);

    void reportIdPair(String str, String str2);

    void reportMessage(String str);

    void reportName(String str);

    void reportPriceSlot(double d, int i);

    void reportPriceText(double d, String str);

    void reportStatus(boolean z);

    void reportTimedError(int i, AdInfo2 action, String str);
}
