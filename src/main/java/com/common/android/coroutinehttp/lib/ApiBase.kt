package com.common.android.coroutinehttp.lib

/**
 * Holds one service: the subclass sets up its Api in configure, called when the holder is made.
 */
abstract class ApiBase<T> {
    init {
        configure(Api())
    }

    abstract fun configure(api: Api<T>)
}
