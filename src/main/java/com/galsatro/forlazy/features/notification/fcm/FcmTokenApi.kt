/*
 * Declares the Retrofit endpoint that posts a device push token as a raw request body and returns
 * a wrapped response.
 */
package com.galsatro.forlazy.features.notification.fcm

import com.google.gson.JsonElement
import com.galsatro.forlazy.framework.network.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface FcmTokenApi {
    @POST("/push/setToken")
    suspend fun registerToken(@Body requestBody: RequestBody): BaseResponse<JsonElement>
}
