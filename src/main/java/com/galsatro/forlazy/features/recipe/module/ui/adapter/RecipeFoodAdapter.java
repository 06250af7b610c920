/*
 * Renders a plan day's meals in one of two modes. Edit mode shows check boxes and step labels.
 * View mode marks logged meals and offers the custom meal option only on unlocked days. index and
 * planKey choose which records TrackUserRecordVm is asked about, and each bind also launches
 * dayPlanConvert for the row.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter;

import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.extention.CoroutineScopes;
import com.galsatro.forlazy.base.extention.TextViewStyleExt;
import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel;
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm;

import java.util.List;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

import unnamed.RecipeClickHandler;

public final class RecipeFoodAdapter extends BaseQuickAdapter {
    /**
     * Day index within the plan; used both for the unlock check and in the logged-meal key.
     */
    public int index;
    @NotNull
    public String planKey;
    /**
     * Read only while binding, so a change takes effect only when the rows are rebound.
     */
    public boolean editMode;
    // The plan screen's meal click: (adapter, view, meal).
    public Function3<RecipeFoodAdapter, View, RpsModel, Unit> onItemClick;

    @Override
    public final void convert(BaseViewHolder holder, Object rpsModel) {
        RpsModel item = (RpsModel) rpsModel;
        TextViewStyleExt.setBoldText((TextView) holder.getView(R.id.tvMealTitle), true);
        // The end icon is reset before the mode checks because a recycled row may still show the
        // logged-meal icon.
        TextViewStyleExt.setEndIcon((TextView) holder.getView(R.id.tvMealTitle), 0);
        holder.getView(R.id.checkBox).setOnClickListener(new RecipeClickHandler(1, this, holder));
        if (this.editMode) {
            holder.setGone(R.id.checkBox, false);
            holder.setVisible(R.id.tvStep, true);
            holder.setGone(R.id.tvCustomMeal, true);
        } else {
            holder.setGone(R.id.checkBox, true);
            holder.setGone(R.id.tvStep, true);
            TrackUserRecordVm trackUserRecordVm = TrackUserRecordVm.INSTANCE;
            int dayIndex = this.index;
            String planKey = this.planKey;
            trackUserRecordVm.getClass();
            boolean isDayUnlocked = TrackUserRecordVm.isDayUnlocked(dayIndex, planKey);
            // Logged meals are looked up under planKey and index joined by an underscore, e.g.
            // planKey "p" and index 2 give "p_2"; a logged meal hides the custom option even on an
            // unlocked day.
            if (TrackUserRecordVm.isMealLogged(item, this.planKey + "_" + this.index)) {
                holder.setGone(R.id.tvCustomMeal, true);
                TextViewStyleExt.setEndIcon((TextView) holder.getView(R.id.tvMealTitle), R.drawable.ic_chekced_meals);
            } else if (isDayUnlocked) {
                holder.setVisible(R.id.tvCustomMeal, true);
            } else {
                holder.setGone(R.id.tvCustomMeal, true);
            }
        }
        // Started after the synchronous binding, on the shared CoroutineScopes.scope, with the
        // item, this adapter and the holder passed to dayPlanConvert.
        BuildersKt.launch(CoroutineScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DayPlanConvertCoroutineKt.dayPlanConvert(item, this, holder, (Continuation) continuation));
    }

    /**
     * Binds every row again; RecipeClickHandler calls it before the plan asks to be unlocked. The
     * adapter keeps no selection of its own, and the unlock that follows hides the boxes.
     */
    public final void clearSelection() {
        notifyDataSetChanged();
    }

    public RecipeFoodAdapter(int i, List list) {
        super(i, list);
        setOnItemClickListener((adapter, view, position) -> {
            // With no callback set, clicks are ignored.
            if (this.onItemClick != null) {
                this.onItemClick.invoke(this, view, (RpsModel) getItem(position));
            }
        });
    }
}
