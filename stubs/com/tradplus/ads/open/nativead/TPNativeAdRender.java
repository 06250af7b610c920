// Stand-in for the TradPlus ad SDK, which no registry serves: no network; a load answers through
// the registered listeners with a plain ad (TradPlusSdk.failToFill, set only by a test, makes it fail).
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import java.util.ArrayList;

/**
 * The app's side of a self-rendered native ad: builds the layout and binds the assets into it; the
 * views it registers as clickable report the ad's click (TPNative.showAd).
 */
public abstract class TPNativeAdRender {
    private final ArrayList<View> clickViews = new ArrayList<>();

    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView nativeAdView);

    public ArrayList<View> getClickViews() {
        return clickViews;
    }

    public void setImageView(View view, boolean clickable) {
        register(view, clickable);
    }

    public void setIconView(View view, boolean clickable) {
        register(view, clickable);
    }

    public void setTitleView(View view, boolean clickable) {
        register(view, clickable);
    }

    public void setSubTitleView(View view, boolean clickable) {
        register(view, clickable);
    }

    public void setCallToActionView(View view, boolean clickable) {
        register(view, clickable);
    }

    private void register(View view, boolean clickable) {
        if (view != null && clickable && !clickViews.contains(view)) clickViews.add(view);
    }
}
