package app.config

import com.common.android.coroutinehttp.lib.Api
import com.common.android.coroutinehttp.lib.BaseRequest
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.framework.network.BizHeaderInterceptor
import app.crypto.AppUtil
import family.UrlKeys
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import app.json.resolve.ActionDispatcher
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Interceptor

object ConfigRequest : BaseRequest<ConfigApi>() {
    /**
     * Null until initApi has run, so callers must handle null before the api is first set up.
     */
    var config: ConfigApi? = null
    override fun initApi(api: Api<ConfigApi>) {
        // The base url is looked up by key rather than used directly
        val urlResolver = AppUrlConfig()
        val appContext = Ktx.app
        val baseUrl = urlResolver.getUrl(UrlKeys.ON_LINE_URL)
        Api.init(
            api,
            appContext,
            baseUrl,
            ConfigApi::class.java,
            AppUtil(),
            ActionDispatcher(1),
            *arrayOf<Interceptor>(BizHeaderInterceptor(), HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
        )
        // The !! throws NullPointerException if Api.init left reqApi unset, so config is never
        // set to null here.
        config = api.reqApi!!
    }
}
