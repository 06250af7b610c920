/*
 * Holds the suspended state of MediaQuizModelManager.getModel between resumptions: two saved ints,
 * one saved object, the resume label and the last result. invokeSuspend stores the incoming result
 * and re-enters getModel with this object so it can continue where it stopped.
 */
package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.notification.controller.MediaQuizModelManager", f = "NotificationDataProvider.kt", l = 674, m = "getModel")
public final class MediaQuizModelContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    int label;

    Object result;
    final MediaQuizModelManager this$0;

    public MediaQuizModelContinuation(MediaQuizModelManager manager, Continuation<? super MediaQuizModelContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getModel(null, this);
    }
}
