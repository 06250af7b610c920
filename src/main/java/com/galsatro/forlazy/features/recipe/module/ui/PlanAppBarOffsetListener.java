/*
 * Restyles the plan screen's collapsing toolbar as the app bar scrolls. When the bar is fully
 * expanded or part way, the toolbar gets one navigation icon resource, one scrim color and an
 * empty title. Once the offset reaches the full scroll range, it gets the selected day's title,
 * another icon and another scrim color. The activity and binding are fixed at construction and
 * reused on every offset change.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.graphics.drawable.ColorDrawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galsatro.forlazy.features.recipe.databinding.ActivityRecipePlanBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlanAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final RecipePlanAct activity;
    public final ActivityRecipePlanBinding binding;

    public PlanAppBarOffsetListener(RecipePlanAct recipePlanAct, ActivityRecipePlanBinding activityRecipePlanBinding) {
        this.activity = recipePlanAct;
        this.binding = activityRecipePlanBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Function0<Unit> callback = RecipePlanAct.Companion.getOnCloseAction();
        RecipePlanAct recipePlanAct = this.activity;
        ActivityRecipePlanBinding activityRecipePlanBinding = this.binding;
        CollapsingToolbarLayout collapsingToolbar = activityRecipePlanBinding.collapsingToolbar;
        // An offset of 0 is the fully expanded bar, styled the same as the partial case below.
        if (verticalOffset == 0) {
            ((ActivityRecipePlanBinding) recipePlanAct.getBinding()).toolbar.setNavigationIcon(2131232255);
            collapsingToolbar.setContentScrim(new ColorDrawable(recipePlanAct.getColor(2131100731)));
            collapsingToolbar.setTitle("");
            return;
        }
        // fully collapsed: show the day title and the dark icon
        if (Math.abs((double) verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // The selected day is zero-based, so day index 2 is passed to the format string as
            // "3".
            collapsingToolbar.setTitle(String.valueOf(recipePlanAct.getString(2131952080, String.valueOf(recipePlanAct.getSelectedDay() + 1))));
            ((ActivityRecipePlanBinding) recipePlanAct.getBinding()).toolbar.setNavigationIcon(2131232254);
            collapsingToolbar.setContentScrim(new ColorDrawable(recipePlanAct.getColor(2131099777)));
        } else {
            ((ActivityRecipePlanBinding) recipePlanAct.getBinding()).toolbar.setNavigationIcon(2131232255);
            collapsingToolbar.setContentScrim(new ColorDrawable(recipePlanAct.getColor(2131100731)));
            collapsingToolbar.setTitle("");
        }
    }
}
