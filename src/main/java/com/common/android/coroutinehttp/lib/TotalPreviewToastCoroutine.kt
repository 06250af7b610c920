package com.common.android.coroutinehttp.lib

/**
 * A server answer whose code is not OK, with the code and message it gave.
 */
class TotalPreviewToastCoroutine(val code: Int, msg: String) : Exception(msg)
