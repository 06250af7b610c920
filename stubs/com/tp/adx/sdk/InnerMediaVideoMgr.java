// Stand-in for InnerMediaVideoMgr, a class of the TradPlus SDK (no registry serves it) that the app's merged
// dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their type's
// empty value, so the SDK's cases of a dispatcher are inert.
package com.tp.adx.sdk;

public class InnerMediaVideoMgr {
    public com.tp.adx.sdk.bean.TPInnerAdBean j;
    public android.widget.PopupWindow C;
    public android.view.View B;
}
