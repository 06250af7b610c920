// Stand-in for the native-ad AdIconView of the OpenMediation SDK (com.openmediation), which no registry
// serves: a plain container that a native ad's icon is put into.
package com.openmediation.sdk.api.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdIconView extends RelativeLayout {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
