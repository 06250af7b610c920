/*
 * Sets up the HTTP client for RecipeApi with the online base URL, a business header interceptor
 * and a logging interceptor set to log nothing. It then publishes the created service in the
 * shared apiService field. instance is the shared RecipeRemoteSource, and apiService stays null
 * until configure has run.
 */
package com.galsatro.forlazy.features.recipe.module.repository

import android.app.Application
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import com.common.android.coroutinehttp.lib.Api
import com.common.android.coroutinehttp.lib.ApiBase
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.framework.network.BizHeaderInterceptor
import family.UrlConfig
import family.UrlKeys
import app.dispatch3.MultiAction
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class RecipeRemoteSource : ApiBase<RecipeApi>() {

    override fun configure(
        api: Api<RecipeApi>
    ) {
        val urlConfig: UrlConfig = AppUrlConfig()
        val app: Application = Ktx.app
        val baseUrl: String = urlConfig.getUrl(UrlKeys.ON_LINE_URL)
        Api.init(
            api, app, baseUrl,
            RecipeApi::class.java, null, MultiAction(3), *arrayOf<Interceptor>(
                BizHeaderInterceptor(), HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                }
            )
        )

        // The non-null assertion throws if init left reqApi null.
        apiService = api.reqApi!!
    }

    companion object {
        @JvmField
        var apiService: RecipeApi? = null

        @JvmField
        val instance: RecipeRemoteSource = RecipeRemoteSource()
    }
}
