package com.galsatro.forlazy.base.extention;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.A_2;

import org.jetbrains.annotations.NotNull;

public final class CoroutineExceptionHandlerImpl extends kotlin.coroutines.a_2 implements A_2 {

    public final Function1 handler;

    public CoroutineExceptionHandlerImpl(Function1 function1) {
        super(A_2.a_2.n);
        this.handler = function1;
    }

    /**
     * Every exception goes to handler; the coroutine context is not passed on.
     */
    @Override
    public final void t(@NotNull Throwable th, @NotNull CoroutineContext coroutineContext) {
        this.handler.invoke(th);
    }
}
