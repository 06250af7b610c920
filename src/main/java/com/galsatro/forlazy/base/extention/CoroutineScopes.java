/*
 * Holds two process-wide coroutine scopes, each with its own supervisor job, so that a failing
 * child coroutine does not cancel its siblings. scope runs its work on the IO dispatcher, and
 * appScope runs its work on the default dispatcher.
 */
package com.galsatro.forlazy.base.extention;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;


import org.jetbrains.annotations.NotNull;

public final class CoroutineScopes {

    @NotNull
    public static final CoroutineScope scope;
    /**
     * On the default dispatcher, for work that outlives a screen (the water calendar's month marks).
     */
    @NotNull
    public static final CoroutineScope appScope;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The job built above is used only by scope; appScope gets a separate supervisor job, so
        // cancelling one scope leaves the other running.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }
}
