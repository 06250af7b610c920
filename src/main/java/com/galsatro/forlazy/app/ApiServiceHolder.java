package com.galsatro.forlazy.app;

import components.ActivityComponents;
import components.RetainedComponents;
import generated.GeneratedMarker;

/**
 * Abstract base of ActivityRetainedCImpl, which supplies activity contexts and retained lifecycle
 * data.
 */
public abstract class ApiServiceHolder implements ActivityComponents.BuilderEntry, RetainedComponents.LifecycleEntry, GeneratedMarker {
}
