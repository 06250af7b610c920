// Stand-in for TPNativeInfo, a class of the TradPlus SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.tp.adx.sdk.bean;

public class TPNativeInfo {
    public java.util.ArrayList<com.tp.adx.sdk.bean.TPNativeInfo.Asset> getAssets() { return null;
    }
    public static class Asset {
        public int getId() { return 0;
        }
        public com.tp.adx.sdk.bean.TPNativeInfo.Asset.Img getImg() { return null;
        }
        public static class Img {
            public int getW() { return 0;
            }
            public int getH() { return 0;
            }
        }
    }
}
