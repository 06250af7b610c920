/*
 * Performs one-time injection for several activity and fragment types once their context becomes
 * available. HiltBaseActivity registers it with variant 0 from its constructor. The variant picks
 * the type that target is cast to. Each branch sets the target's injected flag before asking
 * generatedComponent() for its component, so later callbacks return without work. Branch 2 hands
 * the target to FirstSurveyCallback.onSurveyReady, and the default branch passes it to
 * TrainIntroInjector.inject.
 */
package com.galsatro.forlazy.fa.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseBindingActivity;
import com.galsatro.forlazy.features.discover.ui.DiscoverActivityComponent;
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivity;
import com.galsatro.forlazy.features.discover.ui.DiscoverSinglePlanActivityBase;
import com.galsatro.forlazy.features.recipe.module.ui.ComponentHostFragment;
import com.galsatro.forlazy.features.recipe.module.ui.FirstSurveyCallback;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeFirstSurveyAct;
import com.galsatro.forlazy.features.train.ui.HiltHomeViewBindingActivity;
import com.galsatro.forlazy.features.train.ui.TrainIntroActivity;
import com.galsatro.forlazy.features.train.ui.TrainIntroInjector;

public final class ActivityInjectListener implements OnContextAvailableListener {
    /**
     * Variants 0, 1 and 2 select fixed branches, and any other value, negative ones included,
     * takes the default branch. The target must be an instance of the type that branch casts to,
     * or a ClassCastException is thrown.
     */
    public final int variant;
    public final BaseBindingActivity target;

    public ActivityInjectListener(BaseBindingActivity baseBindingActivity, int i) {
        this.variant = i;
        this.target = baseBindingActivity;
    }

    // Injects the target activity once; the variant selects which activity type it is.
    @Override
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                HiltBaseActivity hiltBaseActivity = (HiltBaseActivity) this.target;
                if (!hiltBaseActivity.injected) {
                    // The flag is set before generatedComponent() is called, so a repeated
                    // callback, even one re-entered while the component is being built, does
                    // nothing.
                    hiltBaseActivity.injected = true;
                    ActivityComponent activityComponent = (ActivityComponent) hiltBaseActivity.generatedComponent();
                    MainActivity mainActivity = (MainActivity) hiltBaseActivity;
                    activityComponent.getClass();
                    return;
                }
                return;
            case 1:
                DiscoverSinglePlanActivityBase discoverSinglePlanActivityBase = (DiscoverSinglePlanActivityBase) this.target;
                if (!discoverSinglePlanActivityBase.injected) {
                    discoverSinglePlanActivityBase.injected = true;
                    DiscoverActivityComponent discoverActivityComponent = (DiscoverActivityComponent) discoverSinglePlanActivityBase.generatedComponent();
                    DiscoverSinglePlanActivity discoverSinglePlanActivity = (DiscoverSinglePlanActivity) discoverSinglePlanActivityBase;
                    discoverActivityComponent.getClass();
                    return;
                }
                return;
            // Unlike branches 0 and 1, this branch passes the cast target back to the component
            // through onSurveyReady.
            case 2:
                ComponentHostFragment componentHostFragment = (ComponentHostFragment) this.target;
                if (!componentHostFragment.injected) {
                    componentHostFragment.injected = true;
                    ((FirstSurveyCallback) componentHostFragment.generatedComponent()).onSurveyReady((RecipeFirstSurveyAct) componentHostFragment);
                    return;
                }
                return;
            // Every variant other than 0, 1 and 2 lands here and injects a TrainIntroActivity.
            default:
                HiltHomeViewBindingActivity hiltHomeViewBindingActivity = (HiltHomeViewBindingActivity) this.target;
                if (!hiltHomeViewBindingActivity.injected) {
                    hiltHomeViewBindingActivity.injected = true;
                    ((TrainIntroInjector) hiltHomeViewBindingActivity.generatedComponent()).inject((TrainIntroActivity) hiltHomeViewBindingActivity);
                    return;
                }
                return;
        }
    }
}
