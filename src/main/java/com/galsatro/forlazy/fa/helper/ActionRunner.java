/*
 * Permission listener singleton that runs the given callback at once, on the calling thread.
 */
package com.galsatro.forlazy.fa.helper;

import com.galsatro.forlazy.base.common.BidCallback;
import com.galsatro.forlazy.base.common.PermissionRequest;

public final class ActionRunner implements PermissionRequest.PermissionListener {
    public static final ActionRunner INSTANCE = new ActionRunner();

    @Override
    public final void onBid(BidCallback bidCallback) {
        bidCallback.run();
    }
}
