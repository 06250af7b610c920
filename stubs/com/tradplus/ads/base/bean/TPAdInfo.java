// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.base.bean;

/** What a filled ad tells about itself. */
public class TPAdInfo {
    public String adSourceId = "1";
    public String adNetworkId = "0";
    public String ecpm = "1.0";
    public boolean isBiddingNetwork;

    public TPAdInfo(String adUnitId) {
    }
}
