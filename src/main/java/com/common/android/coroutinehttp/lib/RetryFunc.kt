package com.common.android.coroutinehttp.lib

/**
 * How a request is retried: the attempts left, what runs before each retry, and whether the
 * retry policy is asked once they are spent.
 */
class RetryFunc<T>(var retriesLeft: Int = 0, val onRetry: (() -> Unit)? = null, val noRetry: Boolean = false)
