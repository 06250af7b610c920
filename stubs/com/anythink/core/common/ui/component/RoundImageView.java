// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.core.common.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view (the SDK's rounds its corners; this one shows the image as it is). */
public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
