// Stand-in for the Facebook SDK's app links (the real SDK contacts Facebook's servers, so it is not
// used here). No deferred link is fetched: the handler is told, on a background thread, that there
// is none.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    Uri targetUri;

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, final CompletionHandler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.onDeferredAppLinkDataFetched(null);
            }
        }).start();
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
