// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry serves: no network; a load
// answers through the given listener with a plain ad (AudienceNetworkAds.failToFill, set only by a test, makes it fail).
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** The frame a native ad's media is shown in (the plain ad has none). */
public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }
}
