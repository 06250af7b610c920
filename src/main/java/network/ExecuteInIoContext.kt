package network

import com.common.android.coroutinehttp.lib.ApiBase
import com.common.android.coroutinehttp.lib.HttpResult
import com.common.android.coroutinehttp.lib.RetryFunc

/**
 * One request on the holder's service through its Api: run on the IO dispatcher, a non-OK answer
 * counted as a failure, and the answer's data or the error handed back.
 */
suspend fun <T> executeInIoContext(holder: ApiBase<T>, block: suspend T.() -> Any?): HttpResult<Any> =
    holder.api.requestData(RetryFunc(), block)
