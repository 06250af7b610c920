/*
 * Estimates server time from the Date header of HTTP responses passing through this OkHttp
 * interceptor, keeping the sample with the lowest round-trip time. Each sample stores offset as
 * server time minus elapsedRealtime, so server time later equals offset plus current elapsed time.
 * getSyncedTime reads that offset, or the bases for states 2 and 3, under a lock on the shared
 * INSTANCE. startSync submits one background task while a network is available.
 */
package util;

import app.dispatch4.TaskDispatcher;

import android.content.Context;
import android.os.SystemClock;

import network.NetworkUtils;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkTimeSync implements Interceptor {

    public static final String[] ntpServers = {
            "time.apple.com",
            "time.euro.apple.com",
            "time.google.com",
            "time1.google.com",
            "time2.google.com",
            "time3.google.com",
            "time4.google.com",
            "time.facebook.com",
            "time1.facebook.com",
            "time2.facebook.com",
            "time3.facebook.com",
            "time4.facebook.com",
            "time5.facebook.com"};

    static {
        // The system property "forlazy.ntp" (a host of this machine) stands for every time server.
        String host = System.getProperty("forlazy.ntp");
        if (host != null) {
            java.util.Arrays.fill(ntpServers, host);
        }
    }

    public static final NetworkTimeSync INSTANCE = new NetworkTimeSync();

    /**
     * Best round-trip time so far in milliseconds; Long.MAX_VALUE means no sample, and
     * getSyncedTime then keeps the device clock.
     */
    public volatile long rtt = Long.MAX_VALUE;

    public long offset;

    /**
     * 0 means no sample yet and 1 a sample from intercept; getSyncedTime also reads states 2 and
     * 3, and intercept never lowers 3 back to 1.
     */
    public volatile int syncState = 0;

    public long elapsedAtSync;

    public long systemBase;

    public long elapsedBase;

    public final AtomicBoolean syncStarted = new AtomicBoolean(false);

    public static long getSyncedTime() {
        NetworkTimeSync instance = INSTANCE;
        synchronized (instance) {
            int state = instance.syncState;
            switch (state) {
                case 3:
                    // State 3 advances systemBase by the elapsed time since elapsedBase, so device
                    // clock changes do not affect it.
                    long nowElapsed = SystemClock.elapsedRealtime();
                    long base = instance.systemBase;
                    long baseElapsed = instance.elapsedBase;
                    return base + (nowElapsed - baseElapsed);
                case 2:
                    // State 2 adds the wall-clock time passed since elapsedAtSync, which is read
                    // here as a currentTimeMillis value.
                    long wallBase = instance.systemBase;
                    long wallReference = instance.elapsedAtSync;
                    return wallBase + (System.currentTimeMillis() - wallReference);
                default:
                    long systemTime = System.currentTimeMillis();
                    if (state >= 1) {
                        long syncOffset = instance.offset;
                        long elapsedNow = SystemClock.elapsedRealtime();
                        long minRtt = instance.rtt;
                        long syncedTime = syncOffset + elapsedNow;
                        // Use the server-based time when the device clock is behind it or too far ahead
                        if (minRtt != Long.MAX_VALUE && (systemTime < syncedTime || systemTime > syncedTime + (minRtt / 3))) {
                            return syncedTime;
                        }
                    }
                    return systemTime;
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t0 = SystemClock.elapsedRealtime();
        Response response = chain.proceed(request);
        long rtt = SystemClock.elapsedRealtime() - t0;
        Headers headers = response.headers();
        // Only a round trip faster than the best so far replaces the estimate. The test is
        // repeated under the lock because another response may have set a lower rtt in between.
        if (rtt < this.rtt) {
            try {
                Date serverDate = headers.getDate("Date");
                if (serverDate != null) {
                    long systemTime = System.currentTimeMillis();
                    long nowElapsed = SystemClock.elapsedRealtime();
                    long serverTime = serverDate.getTime();
                    long newOffset;
                    synchronized (this) {
                        if (rtt >= this.rtt) {
                            return response;
                        }
                        // Example: a Date of 1,000,000 ms with elapsedRealtime 40,000 gives offset
                        // 960,000, so 5,000 ms later the synced time is 965,000.
                        newOffset = serverTime - SystemClock.elapsedRealtime();
                        this.offset = newOffset;
                        if (this.syncState < 3) {
                            this.syncState = 1;
                        }
                        this.rtt = rtt;
                        // The raw sample (device time, server time, elapsed time, rtt) is also
                        // persisted in MmkvStore under fixed keys.
                        MmkvStore.putLong("JtWlX2jp", systemTime);
                        MmkvStore.putLong("edAMJPbf", serverTime);
                        MmkvStore.putLong("IIOxiTm7", nowElapsed);
                        MmkvStore.putLong("ArzF3WJ_", rtt);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        return response;
    }

    public void startSync(Context context) {
        // Only one sync is started; without a network the flag is cleared so a later call can try
        // again.
        if (this.syncStarted.compareAndSet(false, true)) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                BackgroundExecutors.submit(new TaskDispatcher(25, this, context));
            } else {
                this.syncStarted.set(false);
            }
        }
    }
}
