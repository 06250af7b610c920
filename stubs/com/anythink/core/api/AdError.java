// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.core.api;

public class AdError {
    final String code;
    final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AdError noFill() {
        return new AdError("4001", "No fill");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
