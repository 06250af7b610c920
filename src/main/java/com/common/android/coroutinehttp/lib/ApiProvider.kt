package com.common.android.coroutinehttp.lib

/**
 * Holds one service: the subclass sets up its Api in setup, called when the holder is made.
 */
abstract class ApiProvider<T> {
    init {
        setup(Api())
    }

    abstract fun setup(api: Api<T>)
}
