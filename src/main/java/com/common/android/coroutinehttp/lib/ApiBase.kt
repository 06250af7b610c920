package com.common.android.coroutinehttp.lib

/**
 * Holds one service: the subclass sets up its Api in configure, called when the holder is made.
 */
abstract class ApiBase<T> {
    /** The Api that configure sets up; the holder's requests go through it. */
    val api: Api<T> = Api()

    init {
        configure(api)
    }

    abstract fun configure(api: Api<T>)
}
