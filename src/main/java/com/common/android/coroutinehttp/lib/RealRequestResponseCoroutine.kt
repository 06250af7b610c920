/*
 * Runs a suspending request against the Api's reqApi, throwing NullPointerException if reqApi is
 * null.
 */
package com.common.android.coroutinehttp.lib

internal suspend inline fun <T, R> Api<T>.realRequestResponse(
    crossinline request: suspend (T) -> R
): R {
    return request(reqApi!!)
}
