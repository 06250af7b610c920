package com.common.android.coroutinehttp.lib

/**
 * Holds one service: the subclass sets up its Api in load, called when the holder is made.
 */
abstract class ApiLoader<T> {
    init {
        load(Api())
    }

    abstract fun load(api: Api<T>)
}
