package com.common.android.coroutinehttp.lib

/**
 * Holds one service: the subclass sets up its Api in initService, called when the holder is made.
 */
abstract class ApiHolder<T> {
    init {
        initService(Api())
    }

    abstract fun initService(api: Api<T>)
}
