// Stand-in for the TradPlus SDK's ad bean (no registry serves it) that the app's merged dispatchers
// reach through InnerMediaVideoMgr. The SDK's own code is not rebuilt: it holds no extension data.
package com.tp.adx.sdk.bean;

public class TPInnerAdBean {
    public Ext getExt() {
        return null;
    }

    public static class Ext {
        public String getAboutAdvertiserLink() {
            return null;
        }

        public Object getAdvertiserinfo() {
            return null;
        }
    }
}
