/*
 * Context-available listener shared by two activity bases, picked by kind, that runs a one-time
 * component step. Kind 0 treats the host as a RecipeHistoryHostActivity and passes it, as a
 * RecipeHistoryAct, to the component's onHistoryReady. Any other kind treats the host as a
 * HiltRecipeViewBindingActivity and gets its component as a TrainCallback.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galsatro.forlazy.features.train.ui.HiltRecipeViewBindingActivity;
import com.galsatro.forlazy.features.train.ui.TrainCallback;
import com.galsatro.forlazy.features.train.ui.TrainPreviewSaveUserActivity;

import base.BaseBindingActivity;

public final class ComponentReadyDispatcher implements OnContextAvailableListener {
    /**
     * Must agree with the host's real type, because each branch casts host without checking and a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final BaseBindingActivity host;

    public ComponentReadyDispatcher(BaseBindingActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0:
                RecipeHistoryHostActivity host = (RecipeHistoryHostActivity) this.host;
                // The flag is set before the callback, so a repeated context-available event skips
                // the step. The host must also be a RecipeHistoryAct and the component a
                // HistoryActCallback.
                if (!host.injected) {
                    host.injected = true;
                    ((HistoryActCallback) host.generatedComponent()).onHistoryReady((RecipeHistoryAct) host);
                }
                break;
            default:
                HiltRecipeViewBindingActivity host2 = (HiltRecipeViewBindingActivity) this.host;
                // Same once-only guard; the later cast requires the host to be a
                // TrainPreviewSaveUserActivity.
                if (!host2.injected) {
                    host2.injected = true;
                    TrainCallback callback = (TrainCallback) host2.generatedComponent();
                    TrainPreviewSaveUserActivity activity = (TrainPreviewSaveUserActivity) host2;
                    callback.getClass();
                }
                break;
        }
    }
}
