// Stand-in for OpenMediation's TopOn custom-adapter C2S notice (com.openmediation.sdk.api.toponCustom):
// the adapter's handle for one client-side bid; the mediation core answers it with the price it won
// at, a failure, or that the ad is no longer ready. Nothing here makes one (the adapters are left out).
package com.openmediation.sdk.api.toponCustom;

public class ToponNotify {
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void onC2SSuccess(double price) {
    }

    public void onC2SFailed() {
    }

    public void onToponCustomUnReady() {
    }
}
