/*
 * Lists step descriptions, each headed with its position out of totalCount.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter;

import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.extention.TextViewStyleExt;

import java.util.List;

public final class StepIndicatorAdapter extends BaseQuickAdapter {
    /**
     * Denominator shown on every row, set by the caller; it is not derived from the list size.
     */
    public int totalCount;

    @Override
    public final void convert(BaseViewHolder holder, Object str) {
        String item = (String) str;
        TextViewStyleExt.setBoldText((TextView) holder.getView(R.id.tvTitleStep), true);
        // Position 0 with totalCount 5 passes " 1/5" to the format string; a totalCount left at 0
        // gives " 1/0".
        holder.setText(R.id.tvTitleStep, String.valueOf(getContext().getString(R.string.step_indicator_format, " " + (holder.getLayoutPosition() + 1) + "/" + this.totalCount)));
        holder.setText(R.id.tvSubtitle, item);
    }

    public StepIndicatorAdapter(int i, List list) {
        super(i, list);
    }
}
