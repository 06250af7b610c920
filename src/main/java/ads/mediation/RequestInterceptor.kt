package ads.mediation

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app to the ad host: each request carries the app id the layer was started with.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("app_id", AppContextHolder.appId).build()
        return chain.proceed(request)
    }
}
