package com.galsatro.forlazy.base.extention;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.q0_2;

import org.jetbrains.annotations.NotNull;

public final class CoroutineScopes {

    /**
     * Built once when the class loads and shared by every caller; nothing here cancels its job.
     */
    @NotNull
    public static final CoroutineScope scope;

    static {
        CompletableJob job = q0_2.c();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.a_2.a(job, Dispatchers.getIO()));
        CoroutineScopeKt.CoroutineScope(CoroutineContext.a_2.a(q0_2.c(), Dispatchers.getDefault()));
    }
}
