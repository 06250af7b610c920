// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.nativead.api;

import android.view.View;
import java.util.List;

/** The views of a self-rendered native ad that the SDK tracks. */
public class ATNativePrepareInfo {
    public View titleView;
    public View descView;
    public View ctaView;
    public View iconView;
    public View mainImageView;
    public View adFromView;
    public View warningView;
    public View domainView;
    public List<View> clickViewList;
}
