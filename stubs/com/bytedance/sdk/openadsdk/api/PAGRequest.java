// Stand-in for the Pangle ad SDK (com.bytedance), which no registry serves: no network; a load answers
// through the given listener with a plain ad (PAGSdk.failToFill, set only by a test, makes it fail).
package com.bytedance.sdk.openadsdk.api;

public class PAGRequest {

    public void setAdString(String adString) {
    }

    public void setTimeout(int timeout) {
    }
}
