// Stand-in for OpenMediation's TopOn custom-adapter C2S notice (com.openmediation.sdk.api.toponCustom):
// the adapter's handle for one client-side bid; the mediation core answers it with the price it won
// at, a failure, or that the ad is no longer ready. The answer is kept for the adapter to read.
package com.openmediation.sdk.api.toponCustom;

public class ToponNotify {
    private final String requestId;
    public Double c2sPrice;
    public boolean failed;
    public boolean unReady;

    public ToponNotify(String requestId) {
        this.requestId = requestId == null ? "" : requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void onC2SSuccess(double price) {
        c2sPrice = price;
        failed = false;
    }

    public void onC2SFailed() {
        c2sPrice = null;
        failed = true;
    }

    public void onToponCustomUnReady() {
        unReady = true;
    }
}
