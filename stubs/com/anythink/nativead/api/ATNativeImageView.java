// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

/** An image view for an ad image; the stand-in fetches nothing and keeps the address. */
public class ATNativeImageView extends ImageView {
    String url;

    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
        this.url = url;
        setContentDescription(url);
    }
}
