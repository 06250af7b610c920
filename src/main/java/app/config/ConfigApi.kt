/*
 * Declares two suspending Retrofit POST calls, each taking no arguments and returning a
 * BaseResponse that wraps configuration or update data.
 */
package app.config

import com.galsatro.forlazy.framework.network.BaseResponse
import retrofit2.http.POST as ApiPath
import model.ConfigInfo
import model.UpdateInfo

interface ConfigApi {
    /**
     * 获取应用配置信息
     */
    @ApiPath("/app/config/basic")
    suspend fun fetchBasicConfig(): BaseResponse<ConfigInfo>

    /**
     * 获取版本更新信息
     */
    @ApiPath("/version/update")
    suspend fun fetchVersionUpdate(): BaseResponse<UpdateInfo>
}
