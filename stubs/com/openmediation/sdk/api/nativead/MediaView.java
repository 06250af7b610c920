// Stand-in for the native-ad MediaView of the OpenMediation SDK (com.openmediation), which no registry
// serves: a plain container that a native ad's media (image or video) is put into.
package com.openmediation.sdk.api.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
