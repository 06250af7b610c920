/*
 * When a network becomes available, queues a RetryTask on EventSender's executor with a 2000 ms
 * delay and code -103. It skips calls within 2000 ms of startTime, and calls where NetworkUtils
 * reports no usable network.
 */
package app.stats;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import network.NetworkUtils;

public final class NetworkRecoveryCallback extends ConnectivityManager.NetworkCallback {
    public final long startTime;

    public final Context context;

    @Override
    public final void onAvailable(@NonNull Network network) {
        // Example: with startTime 10000, a call at 11500 is ignored and a call at 12500 goes on to
        // the network check.
        if (System.currentTimeMillis() - this.startTime < 2000L) {
            return;
        }
        EventSender eventManager = EventSender.instance;
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            RetryTask retryTask = new RetryTask(eventManager, 2000, -103);
            eventManager.executor.execute(retryTask);
        }
    }

    public NetworkRecoveryCallback(long startTime, Context context) {
        this.startTime = startTime;
        this.context = context;
    }
}
