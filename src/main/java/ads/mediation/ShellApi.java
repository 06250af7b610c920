/*
 * Retrofit interface with a single suspend POST to /shell/ga/dinit that sends a ListResponse as
 * the JSON body and returns an InitResponse. ApiFactory.create builds a new client on every call.
 * That client is an OkHttp instance with RequestInterceptor added ahead of a body-level logging
 * interceptor, a 10-second connect timeout, 25-second read and write timeouts,
 * AppContextHolder.baseUrl as its base, and a fresh Gson converter.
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

public interface ShellApi {
   @POST("/shell/ga/dinit")
   Object fetchInit(@Body @NotNull ListResponse request, @NotNull Continuation<? super InitResponse> continuation);

   final class ApiFactory {
      @NotNull
      public static ShellApi create() {
         HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
         // BODY level logs the headers and full bodies of every request and response.
         loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
         OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
         RequestInterceptor requestInterceptor = new RequestInterceptor();
         // OkHttp runs application interceptors in the order they are added, so the logger sees
         // each request after RequestInterceptor has changed it.
         okHttpBuilder.addInterceptor(requestInterceptor);
         okHttpBuilder.addInterceptor(loggingInterceptor);
         TimeUnit unit = TimeUnit.SECONDS;
         okHttpBuilder.connectTimeout(10L, unit);
         okHttpBuilder.readTimeout(25L, unit);
         okHttpBuilder.writeTimeout(25L, unit);
         OkHttpClient okHttpClient = okHttpBuilder.build();
         Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
         retrofitBuilder.baseUrl(AppContextHolder.baseUrl);
         retrofitBuilder.client(okHttpClient);
         retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
         return retrofitBuilder.build().create(ShellApi.class);
      }
   }
}
