/*
 * Abstract base for ActivityCImpl that gathers every activity-level interface it must fulfil: two
 * ActivityComponent types, the discover components, the recipe screen callbacks, the train screen
 * listeners and injectors, and Hilt's view-model and fragment-builder entry points. It has no
 * body, so any abstract method these interfaces declare has to be implemented in ActivityCImpl,
 * and adding an interface here means adding its methods there. One ActivityComponent comes from
 * the app's home package and the other from Hilt, so the second is written with its full name.
 */
package com.galsatro.forlazy.app;

import com.galsatro.forlazy.fa.home.ActivityComponent;
import com.galsatro.forlazy.features.discover.ui.DiscoverActivityComponent;
import com.galsatro.forlazy.features.discover.ui.DiscoverListDetailComponent;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeDetailCallback;
import com.galsatro.forlazy.features.recipe.module.ui.FirstSurveyCallback;
import com.galsatro.forlazy.features.recipe.module.ui.HistoryActCallback;
import com.galsatro.forlazy.features.recipe.module.ui.HomeActCallback;
import com.galsatro.forlazy.features.recipe.module.ui.PlanCallback;
import com.galsatro.forlazy.features.train.ui.TrainActionCallback;
import com.galsatro.forlazy.features.train.ui.TrainPageListener;
import com.galsatro.forlazy.features.train.ui.TrainHomeCallbacks;
import com.galsatro.forlazy.features.train.ui.TrainSlideListener;
import com.galsatro.forlazy.features.train.ui.TrainIntroInjector;
import com.galsatro.forlazy.features.train.ui.TrainCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class EventManager implements ActivityComponent, dagger.hilt.android.components.ActivityComponent, DiscoverListDetailComponent, DiscoverActivityComponent, RecipeDetailCallback, FirstSurveyCallback, HistoryActCallback, HomeActCallback, PlanCallback, TrainActionCallback, TrainPageListener, TrainSlideListener, TrainIntroInjector, TrainCallback, TrainHomeCallbacks, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
