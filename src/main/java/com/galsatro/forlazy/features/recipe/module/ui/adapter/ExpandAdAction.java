/*
 * Kotlin no-argument callback that sets one plan row's ad state to 1 and has the list redraw that
 * row.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.features.recipe.module.database.model.RecipePlanModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandAdAction implements Function0 {
    public final RecipePlanModel item;
    public final RecipePlanAdapter adapter;
    public final BaseViewHolder holder;

    public ExpandAdAction(RecipePlanModel recipePlanModel, RecipePlanAdapter recipePlanAdapter, BaseViewHolder baseViewHolder) {
        this.item = recipePlanModel;
        this.adapter = recipePlanAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final Object invoke() {
        this.item.typeAd = 1;
        // The position is read when the callback runs, so it still points at this holder's row
        // even if items moved after the callback was created; the rebind then sees the new typeAd.
        this.adapter.notifyItemChanged(this.holder.getAbsoluteAdapterPosition());
        return Unit.INSTANCE;
    }
}
