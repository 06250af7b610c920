/*
 * Holds the resumption state of a suspending call on DiscoverSinglePlanProvider. When the call
 * resumes, invokeSuspend stores the result, flags label and calls fetchPlanList again with itself
 * as the continuation.
 */
package com.galsatro.forlazy.features.discover.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.discover.repository.DiscoverSinglePlanProvider", f = "DiscoverSinglePlanProvider.kt", l = {38}, m = "loadSinglePlanData")
public final class LoadSinglePlanDataContinuation extends ContinuationImpl {
    Object result;
    int label;
    // The provider whose fetchPlanList is re-entered on resume.
    final DiscoverSinglePlanProvider this$0;

    public LoadSinglePlanDataContinuation(DiscoverSinglePlanProvider discoverSinglePlanProvider, Continuation<? super LoadSinglePlanDataContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = discoverSinglePlanProvider;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPlanList(this);
    }
}
