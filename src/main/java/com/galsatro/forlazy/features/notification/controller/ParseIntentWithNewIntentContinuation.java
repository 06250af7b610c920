/*
 * Holds the paused state of NotificationLandingDispatcher.dispatchIntent. label records the resume
 * point and result the value delivered on resumption. savedValue0 to savedValue4 and savedFlag0
 * keep locals across the pause.
 */
package com.galsatro.forlazy.features.notification.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.galsatro.forlazy.features.notification.controller.NotificationLandingController", f = "NotificationLandingDispatcher.kt", l = {450, 482}, m = "parseIntentWithNewIntent")
public final class ParseIntentWithNewIntentContinuation extends ContinuationImpl {
    int label;
    Object result;

    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    Object savedValue4;

    boolean savedFlag0;

    final NotificationLandingDispatcher dispatcher;

    public ParseIntentWithNewIntentContinuation(NotificationLandingDispatcher dispatcher, Continuation<? super ParseIntentWithNewIntentContinuation> continuation) {
        super((Continuation) continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit of label flags a resumed call. dispatchIntent is re-entered with null
        // arguments and this object as its continuation.
        this.label |= 0x80000000;
        return dispatcher.dispatchIntent(null, null, null, null, this);
    }
}
