package com.common.android.coroutinehttp.lib

/**
 * A server answer as Api reads it: a result code, its message and the data (BaseResponse).
 */
interface HttpResponse<T> {
    fun code(): Int

    fun data(): T?

    fun isCodeOk(): Boolean

    fun msg(): String?
}
