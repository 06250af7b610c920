/*
 * Sets up the shared ApiService. The networking library calls setup with its Api holder, and setup
 * keeps that holder in client. It then initialises the holder with the app, the online base URL
 * from AppUrlConfig and two interceptors, and reads the created service back into api.
 */
package com.galsatro.forlazy.framework.network

import app.crypto.AppUtil
import app.json.resolve.ActionDispatcher
import com.common.android.coroutinehttp.lib.Api
import com.common.android.coroutinehttp.lib.ApiProvider
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import family.UrlKeys
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object ApiServiceHolder : ApiProvider<ApiService>() {
    /**
     * Throws if read before setup has run; the visitor registration in BizHeaderInitializer
     * depends on it.
     */
    lateinit var api: ApiService

    /** The service's Api, kept by setup for requests made through its flows. */
    lateinit var client: Api<ApiService>
    override fun setup(holder: Api<ApiService>) {
        client = holder
        val config = AppUrlConfig()
        val application = Ktx.app
        val baseUrl = config.getUrl(UrlKeys.ON_LINE_URL)
        val apiSettings = AppUtil()
        val clientSettings = ActionDispatcher(8)
        val bizHeaderInterceptor = BizHeaderInterceptor()
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Level NONE makes the logging interceptor write nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
        Api.init(
            holder,
            application,
            baseUrl,
            ApiService::class.java,
            apiSettings,
            clientSettings,
            *arrayOf<Interceptor>(bizHeaderInterceptor, loggingInterceptor)
        )
        // reqApi is expected to be filled by Api.init; the !! throws if it is not.
        api = holder.reqApi!!
    }

}
