/*
 * ExoPlayer load error policy that waits two seconds between retries and allows at least 30
 * retries per load.
 */
package com.galsatro.forlazy.features.train.controller;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class RetryLoadErrorPolicy extends DefaultLoadErrorHandlingPolicy {
    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo info) {
        // 2000 ms for every error, whatever its kind.
        return (long)1000 * 2;
    }

    @Override
    public final int getMinimumLoadableRetryCount(int dataType) {
        // With the 2 s delay, 30 retries keep one load retrying for about a minute.
        return 30;
    }
}
