package com.galsatro.forlazy.framework.network

import com.galsatro.forlazy.base.common.entity.AdUnitResp
import com.galsatro.forlazy.base.common.entity.ApiEntityAdReq
import kotlinx.coroutines.flow.Flow
import model.account.AccountInfo
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("/adRule/search")
    fun searchAdUnits(@Body req: ApiEntityAdReq): Flow<BaseResponse<AdUnitResp>>

    /**
     * 游客注册
     */
    @POST("/user/visitor/register")
    suspend fun registerVisitor(): BaseResponse<AccountInfo>
}
