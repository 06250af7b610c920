package api

import com.common.android.coroutinehttp.lib.Api
import com.common.android.coroutinehttp.lib.ApiBase
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import com.blankj.utilcode.util.Utils
import com.galsatro.forlazy.framework.network.BaseResponse
import family.UrlKeys
import model.DiscoverLocalModelItem
import model.DiscoverPlanData
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The discover tab's service: its plan groups (recommend type 0, each with its plans) and the
 * pages of a focus area's plans. The companion holds the service DiscoverSinglePlanProvider asks.
 */
interface DiscoverService {
    @POST("/trainingPlan/recommendType")
    suspend fun getTrainPlanList(@Body params: Map<String, String> = mapOf("type" to "0")): BaseResponse<List<DiscoverPlanData>>

    @POST("/trainingPlan/list")
    suspend fun getPartData(@Body params: Map<String, String>): BaseResponse<List<DiscoverLocalModelItem>>

    companion object : ApiBase<DiscoverService>() {
        override fun configure(api: Api<DiscoverService>) {
            Api.init(
                api, Utils.getApp(), AppUrlConfig().getUrl(UrlKeys.ON_LINE_URL), DiscoverService::class.java, null, {},
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
            )
        }
    }
}
