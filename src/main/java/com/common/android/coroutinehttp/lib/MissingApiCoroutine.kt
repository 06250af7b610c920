/*
 * Returns a cold flow that emits nothing and throws IllegalArgumentException once it is collected.
 */
package com.common.android.coroutinehttp.lib

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun <T> missingApi(): Flow<T> = flow {
    throw IllegalArgumentException("reqApi is null,you must invoke initApi() before use")
}
