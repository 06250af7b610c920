/*
 * Adapts a one-argument function into a coroutine exception handler: the element registers under
 * the handler key, and each uncaught exception is passed to the function, while the context is
 * ignored.
 */
package com.galsatro.forlazy.base.extention;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandler;


import org.jetbrains.annotations.NotNull;

public final class CoroutineExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final Function1 handler;

    public CoroutineExceptionHandlerImpl(Function1 function1) {
        // Registering under this key is what lets the coroutine machinery find this element as the
        // handler in a context.
        super(CoroutineExceptionHandler.Key);
        this.handler = function1;
    }

    @Override
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
        this.handler.invoke(th);
    }
}
