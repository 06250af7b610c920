/*
 * Handles a click on the bgState cell of a history row: it reports the entity to the adapter's
 * listener, resets the adapter's selection, then highlights bgState.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter;

import android.view.View;

import com.galsatro.forlazy.R;
import com.galsatro.forlazy.features.recipe.module.entity.HistoryDateEntity;

public final class HistoryClick6Listener implements View.OnClickListener {
    public final HistoryDateEntity entity;
    public final HistoryDateAdapter adapter;
    public final int baseIndex;

    public HistoryClick6Listener(HistoryDateEntity historyDateEntity, HistoryDateAdapter historyDateAdapter, int i) {
        this.entity = historyDateEntity;
        this.adapter = historyDateAdapter;
        this.baseIndex = i;
    }

    @Override
    public final void onClick(View it) {
        HistoryDateEntity historyDateEntity = this.entity;
        // A non-clickable entity ends the click here, with no callback, no reset and no highlight.
        if (historyDateEntity.isNotClick()) {
            return;
        }
        // The reported index is baseIndex + 6, e.g. baseIndex 7 reports 13.
        this.adapter.getOnListener().clickData(6 + this.baseIndex, historyDateEntity);
        this.adapter.clearSelection();
        this.adapter.getBgState().setBackgroundResource(R.drawable.background_cover_recipe_history);
    }
}
