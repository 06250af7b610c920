/*
 * Per-activity component that fills the adapter fields of the recipe and train screens and
 * supplies the factories their view models and fragments need. ActivityContextHolder creates it
 * from the application component, the retained component and one Activity. It keeps all three
 * along with a reference to itself. Each inject or ready method builds new adapters on every call
 * and writes them straight into public fields of the screen it is given, so a second call replaces
 * the first call's adapters. The fragment builders it returns pass the same parents down to
 * FragmentCImpl, which later reads the stored activity back.
 */
package com.galsatro.forlazy.app;

import android.app.Activity;

import kotlinx.coroutines.CoroutineDispatcher;
import com.google.common.collect.ImmutableSet;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeDetailAct;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeFirstSurveyAct;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHistoryAct;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeHomeAct;
import com.galsatro.forlazy.features.recipe.module.ui.RecipePlanAct;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.MultiTypeRecipeAdapter;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.PlanDayAdapter;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.RecipeFoodAdapter;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.RecipePlanAdapter;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.StepIndicatorAdapter;
import com.galsatro.forlazy.features.recipe.module.ui.adapter.SurveyAdapter;
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import holders.RecipeEventHolder;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import trainadapter.EquipmentProvider;
import train.adapter.ExerciseNameProvider;
import train.adapter.ExerciseProvider;


public final class ActivityCImpl extends EventManager {
    /**
     * Self reference, passed as the activity parent to every ViewModelComponentData that
     * fragmentComponentBuilder creates.
     */
    public final ActivityCImpl activityCImpl;
    public final ApplicationCImpl application;
    public final ActivityRetainedCImpl activityRetained;
    /**
     * Stored as given, with no null or type check here; FragmentCImpl's provider later casts it to
     * FragmentActivity and fails at that point if it is null or of another kind.
     */
    public final Activity activity;

    public ActivityCImpl(ApplicationCImpl application, ActivityRetainedCImpl activityRetained, Activity activity) {
        this.activityCImpl = this;
        this.application = application;
        this.activityRetained = activityRetained;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory on each call, built from an empty set and a new RecipeEventHolder;
        // FragmentCImpl delegates here, so its fragments get the same kind of factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of(), new RecipeEventHolder());
    }

    @Override
    public void onHomeReady(RecipeHomeAct recipeHomeAct) {
        RecipePlanAdapter recipePlanAdapter = new RecipePlanAdapter(0);
        // Types 1 and 2 are registered with the same value and type 0 with a different one; all
        // three are set before the adapter reaches the activity.
        recipePlanAdapter.setLayoutForType(0, 2131558850);
        recipePlanAdapter.setLayoutForType(1, 2131558851);
        recipePlanAdapter.setLayoutForType(2, 2131558851);
        recipeHomeAct.adapter = recipePlanAdapter;
    }

    @Override
    public void inject(TrainIntroActivity trainIntroActivity) {
        // Three new providers are built and assigned on each call, and the activity's existing
        // fields are overwritten rather than merged.
        trainIntroActivity.equipAdapter = new EquipmentProvider(2131559156, null);
        CoroutineDispatcher unused = Dispatchers.getDefault();
        MainCoroutineDispatcher uiDispatcher = MainDispatcherLoader.dispatcher;
        CoroutineScopeKt.CoroutineScope(uiDispatcher);
        trainIntroActivity.actionAdapter = new ExerciseProvider(2131559162, null);
        CoroutineScopeKt.CoroutineScope(uiDispatcher);
        trainIntroActivity.singleUnlockAdapter = new ExerciseNameProvider(2131559163, null);
    }

    @Override
    public void onDetailReady(RecipeDetailAct recipeDetailAct) {
        // MultiTypeRecipeAdapter is built with 0 here, with 1 for the survey screen and with 2 for
        // the train home fragment in FragmentCImpl, so the constructor argument is what differs
        // between these uses.
        recipeDetailAct.adapterGredi = new MultiTypeRecipeAdapter(0);
        recipeDetailAct.diectionAdapter = new StepIndicatorAdapter(2131558843, null);
    }

    @Override
    public void onHistoryReady(RecipeHistoryAct recipeHistoryAct) {
        recipeHistoryAct.adapter = new SurveyAdapter(0);
    }

    @Override
    public void onPlanReady(RecipePlanAct recipePlanAct) {
        RecipeFoodAdapter recipeFoodAdapter = new RecipeFoodAdapter(2131558854, null);
        // Edit mode is switched on before the adapter is assigned, so the plan screen receives it
        // already in edit mode.
        recipeFoodAdapter.editMode = true;
        recipeFoodAdapter.planKey = "";
        recipePlanAct.bottomAdapter = recipeFoodAdapter;
        PlanDayAdapter planDayAdapter = new PlanDayAdapter(2131558842, null);
        planDayAdapter.planKey = "";
        recipePlanAct.dateAdapter = planDayAdapter;
    }

    @Override
    public void onSurveyReady(RecipeFirstSurveyAct recipeFirstSurveyAct) {
        recipeFirstSurveyAct.adapter = new MultiTypeRecipeAdapter(1);
    }

    @Override
    public ViewModelComponentData fragmentComponentBuilder() {
        // A new builder on every call. It shares this component's application and retained
        // parents rather than copying them.
        return new ViewModelComponentData(this.application, this.activityRetained, this.activityCImpl);
    }
}
