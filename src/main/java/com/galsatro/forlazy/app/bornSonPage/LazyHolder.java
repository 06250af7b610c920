package com.galsatro.forlazy.app.bornSonPage;

import ads.mediation.ServiceFactory2;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {

    /**
     * Built once when this class is initialised; every reader shares the same instance.
     */
    @NotNull
    public static final core.Lazy lazyValue = core.LazyFactory.create(new ServiceFactory2(5));
}
