// Stand-in for the Mintegral ad SDK (com.mbridge), which no registry serves: no network; a load answers
// through the set listener with a plain campaign (MBridgeSDK.failToFill, set only by a test, makes it fail).
package com.mbridge.msdk.widget;

import android.content.Context;
import android.widget.ImageView;
import com.mbridge.msdk.out.Campaign;

/** The "ad choices" mark of a campaign. */
public class MBAdChoice extends ImageView {

    public MBAdChoice(Context context) {
        super(context);
    }

    public void setCampaign(Campaign campaign) {
    }
}
