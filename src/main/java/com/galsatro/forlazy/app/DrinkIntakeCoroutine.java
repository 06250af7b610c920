/*
 * Abstract base that FragmentCImpl extends, combining Hilt's fragment component with the fragment
 * injection, train listener and view-model entry point interfaces.
 */
package com.galsatro.forlazy.app;

import com.galsatro.forlazy.features.assemble.FragmentInjector;
import com.galsatro.forlazy.features.train.ComponentEntryPoint;
import com.galsatro.forlazy.features.train.ui.TrainHomeListener;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class DrinkIntakeCoroutine implements FragmentComponent, FragmentInjector, ComponentEntryPoint, TrainHomeListener, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
