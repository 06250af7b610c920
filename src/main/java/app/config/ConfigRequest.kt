package app.config

import com.common.android.coroutinehttp.lib.Api
import com.common.android.coroutinehttp.lib.BaseRequest
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.framework.network.BizHeaderInterceptor
import app.crypto.AppUtil
import family.UrlKeys
import family.UrlResolver
import logging.HttpLogInterceptor
import okhttp3.Interceptor
import services.DefaultUrlResolver
import services.ServiceLocator

object ConfigRequest : BaseRequest<ConfigApi>() {
    /**
     * Null until initApi has run, so callers must handle null before the api is first set up.
     */
    var config: ConfigApi? = null
    override fun initApi(api: Api<ConfigApi>) {
        // The base url is looked up by key rather than used directly
        val urlResolver: UrlResolver = ServiceLocator.Companion.get() as DefaultUrlResolver
        val appContext = Ktx.app
        val baseUrl = urlResolver.resolve(UrlKeys.ON_LINE_URL)
        Api.setup(
            api,
            appContext,
            baseUrl,
            ConfigApi::class.java,
            AppUtil(),
            ActionFilter(0),
            arrayOf<Interceptor>(BizHeaderInterceptor(), HttpLogInterceptor(0).apply {
                level = HttpLogInterceptor.Level.NONE
            })
        )
        // The !! throws NullPointerException if Api.setup left reqApi unset, so config is never
        // set to null here.
        config = api.reqApi!!
    }
}
