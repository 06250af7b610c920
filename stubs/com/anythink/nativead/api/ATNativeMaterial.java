// Stand-in for the AnyThink (TopOn) ad SDK, which no registry serves: no network; a load answers
// through the registered listener with a plain ad (ATSDK.failToFill, set only by a test, makes it fail).
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

/** The plain ad's assets: texts, no images. */
public class ATNativeMaterial {
    public String getTitle() {
        return "Sponsored";
    }

    public String getDescriptionText() {
        return "An ad";
    }

    public String getCallToActionText() {
        return "Open";
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public View getAdMediaView(ViewGroup parent) {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getAdFrom() {
        return "";
    }

    public String getDomain() {
        return "";
    }

    public String getWarning() {
        return "";
    }
}
