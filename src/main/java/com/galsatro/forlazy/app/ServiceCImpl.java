package com.galsatro.forlazy.app;

import com.google.common.collect.E0_2;

/**
 * Both item sources always return an empty collection here.
 */
public final class ServiceCImpl extends ServiceBase {
    @Override
    public E0_2 getDefaultItems() {
        return E0_2.of();
    }

    @Override
    public E0_2 getFallbackItems() {
        return E0_2.of();
    }
}
