package com.common.android.coroutinehttp.lib

/**
 * Options of one flow request; once stopped, a failure is not retried.
 */
class RequestOptions {
    var stopped = false
}
