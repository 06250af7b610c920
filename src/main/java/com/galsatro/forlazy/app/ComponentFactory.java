package com.galsatro.forlazy.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * BaseApplication passes a new instance to its ApplicationComponentManager, which asks it once
 * for the application component.
 */
public final class ComponentFactory implements ComponentSupplier {
    @Override
    public Object get() {
        return new ApplicationCImpl();
    }
}
