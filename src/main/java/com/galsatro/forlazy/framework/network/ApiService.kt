/*
 * Declares the Retrofit POST endpoints: ad rule search returning a Flow, visitor registration, and
 * the author list by sex. registerVisitor sends no body, so BizHeaderInterceptor gives it "{}";
 * fetchBySex takes a prebuilt RequestBody.
 */
package com.galsatro.forlazy.framework.network

import com.galsatro.forlazy.base.common.entity.AdUnitResp
import com.galsatro.forlazy.base.common.entity.ApiEntityAdReq
import kotlinx.coroutines.flow.Flow
import model.account.AccountInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import workout.plan.PlanList

interface ApiService {
    @POST("/adRule/search")
    fun searchAdUnits(@Body req: ApiEntityAdReq): Flow<BaseResponse<AdUnitResp>>

    /**
     * 游客注册
     */
    @POST("/user/visitor/register")
    suspend fun registerVisitor(): BaseResponse<AccountInfo>

    /**
     * 按性别获取博主列表（sex 0 = 全部）
     */
    @POST("/video/author/list")
    suspend fun fetchBySex(@Body body: RequestBody): BaseResponse<List<PlanList.Author>?>
}
