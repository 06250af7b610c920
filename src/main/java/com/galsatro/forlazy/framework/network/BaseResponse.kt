/*
 * Generic reply envelope of code, message and data, exposed to the networking library through
 * HttpResponse; isCodeOk accepts only code API_RESULT_OK (0).
 */
package com.galsatro.forlazy.framework.network

import androidx.annotation.Keep
import com.common.android.coroutinehttp.lib.HttpResponse

@Keep
data class BaseResponse<T>(
    val code: Int,
    val message: String?,
    val data: T
) : HttpResponse<T> {
    companion object {
        const val API_RESULT_OK: Int = 0
    }

    override fun code() = code

    override fun data() = data

    override fun isCodeOk() = code == API_RESULT_OK

    override fun msg() = message

}
