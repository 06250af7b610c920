/*
 * Coroutine exception handler that prints the stack trace of each exception it receives and does
 * nothing more.
 */
package com.galsatro.forlazy.features.train.ui

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The context key comes from the caller, so the handler is registered under whatever key it is
 * constructed with.
 */
class CoroutineErrorHandler2(
    key: CoroutineContext.Key<*>
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
