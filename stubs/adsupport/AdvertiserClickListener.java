// Stand-in for the TradPlus SDK's advertiser-link click listener (no registry serves it) that the
// app's merged click handler names. The SDK's own code is not rebuilt: clicks do nothing.
package adsupport;

import android.view.View;

import com.tp.adx.sdk.InnerMediaVideoMgr;

import java.lang.ref.WeakReference;

public class AdvertiserClickListener implements View.OnClickListener {
    public AdvertiserClickListener(InnerMediaVideoMgr manager, WeakReference<?> activity) {
    }

    @Override
    public void onClick(View view) {
    }
}
