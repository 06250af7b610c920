/*
 * Holds the suspended state of MySplashAdController.loadSplashData. The saved fields keep that
 * function's locals across suspension points, label records where to resume, and result carries
 * the value it resumes with.
 */
package com.galsatro.forlazy.myads.mgr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/* compiled from: MySplashAdController.kt */
@DebugMetadata(
    c = "com.galsatro.forlazy.myads.mgr.MySplashAdController", f = "MySplashAdController.kt", l = { 142, 182 }, m = "loadSplashData"
)

public final class LoadSplashDataContinuation extends ContinuationImpl {
    boolean savedFlag0;
    boolean savedFlag1;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int savedInt;
    int label;
    Object result;
    boolean savedFlag2;

    final MySplashAdController this$0;

    public LoadSplashDataContinuation(MySplashAdController controller, Continuation<? super LoadSplashDataContinuation> completion) {

        super((Continuation) completion);

        this.this$0 = controller;

    }

    @Override
    @NotNull
    public final Object invokeSuspend(@NotNull Object object0) {

        this.result = object0;

        // Setting the sign bit of label tells loadSplashData that this object is being resumed
        // rather than passed in fresh, so the function reuses it and restores its state from these
        // fields instead of starting again.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.loadSplashData(null, null, null, this);

    }

}
