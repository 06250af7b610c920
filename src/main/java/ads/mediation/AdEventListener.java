/*
 * Declares the callbacks an ad listener receives: lifecycle events tied to an AdController
 * (closed, loaded, ready, and three kinds of error or failure carrying a BidItem), plus
 * single-value reports such as a code, count, eCPM, id, name, message, flag or price.
 * Implementations decide what each value means.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

import ads.mediation.BidItem;

public interface AdEventListener {
    void reportAdClosed(@NotNull AdController controller);

    void reportAdDetailedError(@NotNull AdController controller, BidItem action, int i, String str);

    void reportAdError(@NotNull AdController controller, BidItem action);

    void reportAdFailure(@NotNull AdController controller, BidItem action);

    void reportAdLoaded(@NotNull AdController controller);

    void reportAdReady(@NotNull AdController controller);

    void reportCode(int i);

    void reportCount(int i);

    void reportEcpm(double d);

    void reportError(BidItem action);

    void reportFlag(boolean z);

    void reportId(String str);

    void reportIdPair(String str, String str2);

    void reportMessage(String str);

    void reportName(String str);

    void reportPriceSlot(double d, int i);

    void reportPriceText(double d, String str);

    void reportStatus(boolean z);

    void reportTimedError(int i, BidItem action, String str);
}
