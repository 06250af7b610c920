/*
 * Builds a Retrofit service of type T on an OkHttp client and runs calls on it with retry
 * handling. init must run first: it stores the Application used for the network check and the
 * HttpCallback retry policy, then creates reqApi. requestData runs a block against reqApi through
 * requestWithRetry, which spends the RetryFunc's own retries before asking the policy, then
 * unwraps the HttpResponse data into an HttpResult. flowDataResp collects a Flow of responses and
 * sends errors and null data through the same policy, then to onFail.
 */
package com.common.android.coroutinehttp.lib

import android.app.Application
import com.google.gson.Gson
import com.common.android.coroutinehttp.lib.flowadapter.FlowCallAdapterFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.withContext
import network.NetworkUtils.isNetworkAvailable
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class Api<T> {
    @JvmField
    var reqApi : T? = null

    /**
     * Set only by init; reading it before then, as requestWithRetry does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application : Application
    private var dispatcher : CoroutineDispatcher = Dispatchers.IO
    /**
     * When null, no retry is asked for and errors go straight to the failure path.
     */
    private var retryPolicy : HttpCallback? = null

    companion object {
        /**
         * The holders' form of init: sets up the given api.
         */
        @JvmStatic
        fun <T> init(api: Api<T>,
                     application : Application,
                     url : String,
                     clazz : Class<T>,
                     retryPolicy : HttpCallback?,
                     changeBuilder : (Retrofit.Builder) -> Any?,
                     vararg interceptor : Interceptor
        ) = api.init(application, url, clazz, retryPolicy, changeBuilder, *interceptor)
    }

    /**
     * Each timeout is 10 seconds and interceptors are added in the order given. changeBuilder runs
     * after the Gson converter and Flow adapter are added and before build, so it can adjust the
     * builder; its return value is ignored.
     */
    fun init(application : Application,
             url : String,
             clazz : Class<T>,
             retryPolicy : HttpCallback?,
             changeBuilder : (Retrofit.Builder) -> Any?,
             vararg interceptor : Interceptor
    ){
        this.application = application
        this.retryPolicy = retryPolicy
        this.dispatcher = Dispatchers.IO
        val httpClient = OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)

            interceptor.forEach {
                addInterceptor(it)
            }
        }.build()
        val builder = Retrofit.Builder()
            .baseUrl(url)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(FlowCallAdapterFactory())
        changeBuilder(builder)
        reqApi = builder.build().create(clazz)
    }


    suspend fun <V> flowDataResp(
        flow: Flow<HttpResponse<V>>,
        option: RequestOptions,
        onFail: ((Throwable) -> Unit)?,
        onSuccess: (suspend (V) -> Unit)?
    ) {
        // A retry collects the same flow again from flowDataResp's start; it repeats for as long
        // as the policy keeps returning true.
        val retryFunc: suspend () -> Unit = { flowDataResp(flow, option, onFail, onSuccess) }

        // Every throw here is caught by the local catch, so any path that does not retry ends in
        // onFail, including failures raised by the retry itself.
        suspend fun retryOrThrow(throwable : Throwable){
            try {
                if(option.stopped){
                    throw throwable
                }
                if(retryPolicy == null){
                    throw throwable
                }
                val d = retryPolicy?.onError(throwable) ?: false
                if (d) {
                    retryFunc()
                } else {
                    throw throwable
                }
            } catch (e: Throwable) {
                if (onFail != null) {
                    onFail(e)
                } else {
                    e.toString()
                }
            }
        }

        val collect: suspend (HttpResponse<V>) -> Unit = { it : HttpResponse<V> ->
            val data = it.data()
            if (data == null) {
                // Null data counts as an error, so onSuccess is not called for that item.
                retryOrThrow(IllegalStateException("null response data"))
            } else {
                onSuccess?.invoke( data)
            }
        }

        // An empty flow becomes an error, so the caller still hears back. catch only sees upstream
        // errors; an exception thrown by onSuccess is not caught here and reaches the caller.
        flow.onEmpty {
            throw IllegalStateException("null response")
        }
        .catch { e ->
            retryOrThrow(e)
        }
        .collect { value ->
            collect(value)
        }
    }


    private suspend fun requestWithRetry(
        think: RetryFunc<T>,
        block: (suspend T.() -> Any?)
    ): HttpResult<Any> {
        try {
            // Being offline is reported as UnknownHostException, so it takes the same retry path
            // as a real lookup failure.
            if (!isNetworkAvailable(application)) throw UnknownHostException()
            return HttpResult(requestApi(block))
        } catch (e: Exception) {
            // Cancellation is rethrown so it is never retried or turned into a result.
            if (e is CancellationException) throw e
            // Retry while attempts remain, then let the retry policy decide
            if (think.retriesLeft > 0) {
                // The count lives on think and stays lowered. With retriesLeft = 2, the call runs
                // up to three times before noRetry or the policy is checked.
                think.retriesLeft--
                think.onRetry?.invoke()
                return requestWithRetry(think, block)
            }
            e.toString()
            if (think.noRetry) {
                return HttpResult(error = e)
            }

            // A policy retry comes back with retriesLeft at 0, so each further failure goes
            // straight back to the policy.
            val needRetry = retryPolicy?.onError(e) ?: false
            if (needRetry) {
                return requestWithRetry(think, block)
            }
            return HttpResult(error = e)
        }
    }

    /**
     * A null result and an HttpResponse whose code is not ok both become exceptions, so
     * requestWithRetry treats them like failed calls. A null msg is passed on as "".
     */
    private suspend fun requestApi(block: (suspend T.() -> Any?)): Any {
        if (reqApi==null){
            throw IllegalArgumentException("reqApi is null,you must invoke initApi() before use")
        }
        val response = withContext(dispatcher){
            block(reqApi!!)
        }
        if(response==null){
            throw IllegalStateException("null response")
        }else{
            if(response is HttpResponse<*> && !response.isCodeOk()){
                throw TotalPreviewToastCoroutine(response.code(),response.msg()?:"")
            }
            return response
        }
    }


    suspend fun requestData(
        think: RetryFunc<T>,
        block: (suspend T.() -> Any?)
    ): HttpResult<Any> {
        val res = requestWithRetry(think, block)
        // The block must return an HttpResponse (or fail); any other type makes this cast throw
        // outside the retry handling.
        val response = res.response as HttpResponse<*>?
        if (response?.data() != null) {
            // Only the unwrapped data is kept, not the whole response.
            return HttpResult(
                response.data(),
                res.error
            )
        } else if (res.error != null) {
            return HttpResult(error = res.error)
        } else {
            return HttpResult(error = IllegalStateException("null response data"))
        }
    }
}
