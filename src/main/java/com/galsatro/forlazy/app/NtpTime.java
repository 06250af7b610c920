package com.galsatro.forlazy.app;

import components.RetainedComponents;
import contextfix.ContextFix;
import generated.GeneratedMarker;

/**
 * Abstract base of ApplicationCImpl. It carries the AppInitCallback type.
 */
public abstract class NtpTime implements AppInitCallback, ContextFix.FixEntry, RetainedComponents.BuilderEntry, GeneratedMarker {
}
