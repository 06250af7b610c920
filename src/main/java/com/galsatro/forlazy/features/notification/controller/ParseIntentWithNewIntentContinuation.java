package com.galsatro.forlazy.features.notification.controller;

import org.jetbrains.annotations.NotNull;

@D7.e_2(c = "com.galsatro.forlazy.features.notification.controller.NotificationLandingController", f = "NotificationLandingDispatcher.kt", l = {450, 482}, m = "parseIntentWithNewIntent")
public final class ParseIntentWithNewIntentContinuation extends D7.c_2 {
    int label;
    Object result;

    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    Object savedValue4;

    boolean savedFlag0;

    final NotificationLandingDispatcher dispatcher;

    public ParseIntentWithNewIntentContinuation(NotificationLandingDispatcher dispatcher, C7.c_2<? super ParseIntentWithNewIntentContinuation> continuation) {
        super((C7.c_2) continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The high bit marks this continuation as resumed. Only the continuation carries state,
        // and the other arguments are null.
        this.label |= 0x80000000;
        return dispatcher.dispatchIntent(null, null, null, null, this);
    }
}
