package com.common.android.coroutinehttp.lib

/**
 * Holds one service: the subclass sets up its Api in initApi, called when the request holder is
 * made; api is the service it built.
 */
abstract class BaseRequest<T> {
    private val holder = Api<T>()

    init {
        initApi(holder)
    }

    val api: T
        get() = holder.reqApi!!

    abstract fun initApi(api: Api<T>)
}
