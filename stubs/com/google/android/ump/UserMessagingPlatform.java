// Stand-in for the User Messaging Platform (consent), which no registry serves: no consent form is
// required here, so an update succeeds and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    static final ConsentInformation INFO = new ConsentInformation();

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    /** No form is required: the listener hears at once that the (unshown) form is done, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
