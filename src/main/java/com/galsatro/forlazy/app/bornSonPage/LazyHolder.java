package com.galsatro.forlazy.app.bornSonPage;

import ads.mediation.ServiceFactory2;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {

    /**
     * Built once when this class is initialised; every reader shares the same instance.
     */
    @NotNull
    public static final kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new ServiceFactory2(5));
}
