/*
 * Saves where BlogListViewModel.realGet stopped. When the awaited call completes, invokeSuspend
 * keeps its outcome in result, sets the top bit of label so realGet can tell a resumption from a
 * fresh call, and re-enters realGet with this object.
 */
package com.galsatro.forlazy.features.setting.vm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Continuation for RealGet suspend function
 */
@DebugMetadata(c = "com.galsatro.forlazy.features.setting.vm.BlogListViewModel", f = "BlogListViewModel.kt", l = {15}, m = "realGet")
public final class RealGetContinuation extends ContinuationImpl {
    Object result;
    int label;
    final BlogListViewModel viewModel;

    public RealGetContinuation(BlogListViewModel blogListViewModel, Continuation<? super RealGetContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = blogListViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.realGet(this);
    }
}
