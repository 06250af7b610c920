package com.galsatro.forlazy.app;

import factory.ModelMapSource;
import generated.GeneratedMarker;

/**
 * Abstract base of ServiceCImpl, whose item sources are both empty.
 */
public abstract class ServiceBase implements ModelMapSource.ItemsEntry, GeneratedMarker {
}
