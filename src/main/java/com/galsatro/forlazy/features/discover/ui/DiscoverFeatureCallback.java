package com.galsatro.forlazy.features.discover.ui;

import com.galsatro.forlazy.features.recipe.module.ui.ComponentHostActivity;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeDetailCallback;
import com.galsatro.forlazy.features.recipe.module.ui.RecipeDetailAct;
import com.galsatro.forlazy.features.train.ui.HiltDiscoverViewBindingActivity;
import com.galsatro.forlazy.features.train.ui.TrainSlideListener;
import com.galsatro.forlazy.features.train.ui.TrainCenterSaveUserActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseBindingActivity;

/**
 * kind picks the activity type target is cast to. kind and target must agree, or onContextAvailable throws
 * ClassCastException.
 */
public final class DiscoverFeatureCallback implements OnContextAvailableListener {
    public final BaseBindingActivity target;
    public final int kind;

    public DiscoverFeatureCallback(BaseBindingActivity baseBindingActivity, int i) {
        this.kind = i;
        this.target = baseBindingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // 0 is the list-detail base, 1 the component host, and any other value the Hilt
        // view-binding activity.
        switch (this.kind) {
            case 0:
                DiscoverListDetailActivityBase discoverListDetailActivityBase = (DiscoverListDetailActivityBase) this.target;
                // The injected flag makes each branch do its work at most once per activity, even
                // if it runs again.
                if (!discoverListDetailActivityBase.injected) {
                    discoverListDetailActivityBase.injected = true;
                    DiscoverListDetailComponent component = (DiscoverListDetailComponent) discoverListDetailActivityBase.generatedComponent();
                    DiscoverListDetailActivity activity = (DiscoverListDetailActivity) discoverListDetailActivityBase;
                    // Nothing to inject; the component is only checked for null.
                    component.getClass();
                    return;
                }
                return;
            case 1:
                ComponentHostActivity componentHostActivity = (ComponentHostActivity) this.target;
                if (!componentHostActivity.injected) {
                    // The flag is set before onDetailReady runs, so a re-entrant call during
                    // that callback does nothing.
                    componentHostActivity.injected = true;
                    ((RecipeDetailCallback) componentHostActivity.generatedComponent()).onDetailReady((RecipeDetailAct) componentHostActivity);
                    return;
                }
                return;
            default:
                HiltDiscoverViewBindingActivity hiltDiscoverViewBindingActivity = (HiltDiscoverViewBindingActivity) this.target;
                if (!hiltDiscoverViewBindingActivity.injected) {
                    hiltDiscoverViewBindingActivity.injected = true;
                    TrainSlideListener listener = (TrainSlideListener) hiltDiscoverViewBindingActivity.generatedComponent();
                    TrainCenterSaveUserActivity activity = (TrainCenterSaveUserActivity) hiltDiscoverViewBindingActivity;
                    // Nothing to inject; the component is only checked for null.
                    listener.getClass();
                    return;
                }
                return;
        }
    }
}
