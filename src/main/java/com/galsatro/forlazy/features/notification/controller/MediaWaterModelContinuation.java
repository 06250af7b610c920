/*
 * Holds the suspended state of MediaWaterModelManager.getModel between resumptions: four saved
 * ints, four saved objects, the resume label and the last result. invokeSuspend stores the
 * incoming result and re-enters getModel with this object so it can continue where it stopped.
 */
package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.notification.controller.MediaWaterModelManager", f = "NotificationDataProvider.kt", l = 734, m = "getModel")
public final class MediaWaterModelContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    int I$2;
    int I$3;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;

    Object result;
    final MediaWaterModelManager this$0;

    public MediaWaterModelContinuation(MediaWaterModelManager manager, Continuation<? super MediaWaterModelContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object it) {
        this.result = it;
        // Setting the sign bit of label marks the call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getModel(null, this);
    }
}
