/*
 * Sends fire-and-forget GET requests through one shared OkHttpClient. A null or empty URL is
 * ignored. The call is enqueued with BidUtils as its callback, so sendGetRequest returns before
 * any response.
 */
package ads.mediation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class HttpGetter {
    /**
     * A SYNCHRONIZED lazy builds the client once, even when several threads make their first
     * request at the same time.
     */
    public static final Object clientHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderSupplier(0));

    public static void sendGetRequest(String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("GET", null);
        Request request_builder = builder.build();

        OkHttpClient client = (OkHttpClient) ((Lazy) clientHolder).getValue();
        RealCall call = new RealCall(client, request_builder);
        call.enqueue(new BidUtils());
    }
}
