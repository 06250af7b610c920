package com.galsatro.forlazy.base.extention;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.E_2;
import kotlinx.coroutines.J0_2;
import kotlinx.coroutines.V_2;
import kotlinx.coroutines.q0_2;

import org.jetbrains.annotations.NotNull;

public final class CoroutineScopes {

    /**
     * Built once when the class loads and shared by every caller; nothing here cancels its job.
     */
    @NotNull
    public static final W7.c_2 scope;

    static {
        J0_2 job = q0_2.c();
        Y7.c_2 dispatcher = V_2.a;
        scope = E_2.a(CoroutineContext.a_2.a(job, Y7.b_2.n));
        E_2.a(CoroutineContext.a_2.a(q0_2.c(), V_2.a));
    }
}
