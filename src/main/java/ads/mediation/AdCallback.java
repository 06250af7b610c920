/*
 * Defines the listener that ad-loading code notifies of load results, failures, clicks, prices,
 * bids, status codes and messages, plus a load hook; AdEventReporter forwards each of its report
 * calls to exactly one of these methods.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public interface AdCallback {
    void onLoaded();
    void onFail(int error, String msg);
    void onAdClicked();
    void onBid(double bidAmount);
    void onPrice(double price);
    void onPriceCode(double price, int code);

    void onStatus(int status);
    void onStatusMsg(int status, String message);
    void onStatusDetail(int status, String message, String detail);

    void onMessage(String message);
    void onProgress(int value);
    void onNotice(String message);
    void onCode(int code);

    void onBidInfo(String network, String unitId, double value, int extra);

    void load();
    void onStage(int stage);
    void onEventInfo(String event, int code, String info);

    void onCodeDetail(int code, @NotNull String detail, String name);
    /**
     * Receives the price details object that reportInfo and setPriceInfo pass on unchanged.
     */
    void onResult(@NotNull PriceInfo result);
    void onDetail(int code, @NotNull String detail, String name, boolean isSuccess);
    void onDetailAlt(int code, @NotNull String detail, String platformType, boolean hasOffer);
}
