package com.galsatro.forlazy.app;

import com.galsatro.forlazy.features.assemble.FragmentInjector;
import com.galsatro.forlazy.features.train.ComponentEntryPoint;
import com.galsatro.forlazy.features.train.ui.TrainHomeListener;
import factory.ModelFactoryRegistry;
import generated.GeneratedMarker;

/**
 * Abstract fragment-level base. FragmentCImpl implements its fragment injection and builder
 * methods.
 */
public abstract class DrinkIntakeCoroutine implements FragmentInjector, ComponentEntryPoint, TrainHomeListener, ModelFactoryRegistry.FragmentEntry, GeneratedMarker {
}
