/*
 * Renders plan days as numbered cells, colors the row at selectedPosition and shows a tick on days
 * recorded for the current plan. On every bind the done check asks TrackUserRecordVm for planKey's
 * meal ids and matches them against the row position. A row click is forwarded to the onItemClick
 * callback the screen sets.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter;

import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.features.recipe.module.database.model.PlanDayModel;
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

public final class PlanDayAdapter extends BaseQuickAdapter {
    @NotNull
    public String planKey;
    /**
     * Layout position drawn as selected; it is compared with getLayoutPosition on each bind, so a
     * change shows only after the rows rebind.
     */
    public int selectedPosition;
    // The plan screen's day click: (adapter, view, day, position).
    public Function4<PlanDayAdapter, View, PlanDayModel, Integer, Unit> onItemClick;

    @Override
    public final void convert(BaseViewHolder holder, Object planDayModel) {
        PlanDayModel item = (PlanDayModel) planDayModel;
        holder.setText(R.id.tvItemDay, String.valueOf(item.day));
        // The tick is cleared first because holders are recycled and may still carry the previous
        // day's image.
        holder.setImageResource(R.id.ivDoneDay, 0);
        if (this.selectedPosition == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.tvItemDay, ContextCompat.getColor(getContext(), R.color.first_color));
            holder.setBackgroundColor(R.id.tvItemDay, ContextCompat.getColor(getContext(), R.color.second_color));
            holder.setVisible(R.id.ivDoneDay, true);
            holder.setImageResource(R.id.ivDoneDay, R.drawable.ic_tick_ok_withother);
        } else {
            holder.setTextColor(R.id.tvItemDay, ContextCompat.getColor(getContext(), R.color.second_color));
            holder.setBackgroundColor(R.id.tvItemDay, ContextCompat.getColor(getContext(), R.color.third_color));
        }
        boolean isDone = false;
        int layoutPosition = holder.getLayoutPosition();
        TrackUserRecordVm trackUserRecordVm = TrackUserRecordVm.INSTANCE;
        String planKey = this.planKey;
        trackUserRecordVm.getClass();
        Set<String> planMealIds = TrackUserRecordVm.getPlanMealIds(planKey);
        if (!planMealIds.isEmpty()) {
            Iterator<String> it = planMealIds.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Each id is parsed as an int and compared with the layout position, so ids
                    // {"0","3"} mark rows 0 and 3; a non-numeric id throws NumberFormatException.
                    if (Integer.parseInt((String) it.next()) == layoutPosition) {
                        isDone = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (isDone) {
            holder.setImageResource(R.id.ivDoneDay, R.drawable.ic_tick_ok_withother);
        }
        // Final visibility follows isDone alone, so a selected day that is not in the set ends
        // with its tick hidden even though the selected branch showed it.
        holder.setVisible(R.id.ivDoneDay, isDone);
    }

    public PlanDayAdapter(int i, List list) {
        super(i, list);
        setOnItemClickListener((adapter, view, position) -> {
            // With no callback set, clicks are ignored.
            if (this.onItemClick != null) {
                this.onItemClick.invoke(this, view, (PlanDayModel) getItem(position), position);
            }
        });
    }
}
