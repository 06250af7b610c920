/*
 * View-model component whose two view-model maps are always empty, so it supplies no view models.
 */
package com.galsatro.forlazy.app;

import com.google.common.collect.ImmutableMap;

public final class ServiceCImpl extends ServiceBase {
    @Override
    public ImmutableMap getHiltViewModelMap() {
        return ImmutableMap.of();
    }

    @Override
    public ImmutableMap getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
