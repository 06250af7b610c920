// Stand-in for the TradPlus SDK's about-the-advertiser popup (no registry serves it) that the app's
// merged click handler names. The SDK's own code is not rebuilt: it shows nothing.
package adsupport;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

public class AdvertiserPopup extends PopupWindow {
    public AdvertiserPopup(Activity activity, View anchor, AdvertiserClickListener listener, Object info) {
    }

    public void showAt(View anchor) {
    }
}
