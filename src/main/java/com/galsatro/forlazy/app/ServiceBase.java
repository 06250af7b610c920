/*
 * Abstract base for ServiceCImpl, joining Hilt's ViewModelComponent with the view-model factories
 * entry point.
 */
package com.galsatro.forlazy.app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
