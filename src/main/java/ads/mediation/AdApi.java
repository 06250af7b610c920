/*
 * Builds a Retrofit client for one JSON POST endpoint that sends an AdConfig and returns a
 * DbIdResponse. The call is a Kotlin suspend function, so the Continuation comes from the calling
 * coroutine. createService assembles OkHttp with a RequestInterceptor ahead of a body-level
 * logger, sets fixed timeouts, adds Gson conversion and binds to AppContextHolder.baseUrl, which
 * must hold a valid URL when it runs.
 */
package ads.mediation;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdApi {
    /**
     * Retrofit resolves the Continuation with the parsed DbIdResponse; the Object return can be
     * the suspension marker.
     */
    @POST("/dbid")
    Object fetchDbId(@Body @NotNull AdConfig adConfig, @NotNull Continuation<? super DbIdResponse> continuation);

    final class ServiceFactory {
        @NotNull
        public static AdApi createService() {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            RequestInterceptor interceptor = new RequestInterceptor();
            // Interceptors run in the order added, so the logger sees each request after
            // RequestInterceptor has handled it.
            builder.addInterceptor(interceptor);
            builder.addInterceptor(loggingInterceptor);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Connecting gives up after 10 seconds, while reads and writes each allow 25.
            builder.connectTimeout(10L, timeUnit);
            builder.readTimeout(25L, timeUnit);
            builder.writeTimeout(25L, timeUnit);
            OkHttpClient client = builder.build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(AppContextHolder.baseUrl);
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            return retrofitBuilder.build().create(AdApi.class);
        }
    }
}
