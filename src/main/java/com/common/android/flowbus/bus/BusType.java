/*
 * Lists the four bus variants as every combination of two flags, sticky and latest.
 */
package com.common.android.flowbus.bus;

public enum BusType {
    Common(false, false),
    Sticky(true, false),
    Latest(false, true),
    LatestSticky(true, true);
    
    private final boolean isLatest;
    private final boolean isSticky;

    /**
     * The constructor takes isSticky first, so Latest is (false, true).
     */
    private BusType(boolean isSticky, boolean isLatest) {
        this.isSticky = isSticky;
        this.isLatest = isLatest;
    }

    public final boolean isLatest() {
        return this.isLatest;
    }

    public final boolean isSticky() {
        return this.isSticky;
    }
}
