/*
 * Callback taking a RecipeHistoryAct, which ComponentReadyDispatcher calls once per host.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

public interface HistoryActCallback {
    void onHistoryReady(RecipeHistoryAct manager);
}
