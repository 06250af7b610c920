package com.common.android.coroutinehttp.lib

/**
 * The outcome of a request: its response or the error it ended with.
 */
class HttpResult<T>(val response: T? = null, val error: Throwable? = null)
