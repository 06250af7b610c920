// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.mbridge.msdk.out.Campaign;

/** The media of a campaign; the plain campaign has none, so it shows the campaign's name. */
public class BaseMBMediaView extends FrameLayout {

    public BaseMBMediaView(Context context) {
        super(context);
    }

    public void setVideoSoundOnOff(boolean on) {
    }

    public void setNativeAd(Campaign campaign) {
        removeAllViews();
        TextView name = new TextView(getContext());
        name.setText(campaign.getAppName());
        addView(name);
    }
}
