/*
 * Retrofit call-adapter factory that handles only methods returning Flow and passes the Flow's
 * element type to FlowCallAdapter; a raw Flow with no type argument fails the ParameterizedType
 * cast.
 */
package com.common.android.coroutinehttp.lib.flowadapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation?>?,
        retrofit: Retrofit?
    ): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        // Returning null lets Retrofit try the next registered factory.
        if (rawType != Flow::class.java) {
            return null
        }

        // type argument of Flow<T>
        val type = getParameterUpperBound(
            0,
            returnType as ParameterizedType
        )

        // For a method returning Flow<List<String>>, type is List<String>, and a wildcard such as
        // Flow<out X> resolves to its upper bound X.
        return FlowCallAdapter<Any>(
            type
        )
    }
}
