/*
 * Renders survey options with a title and an icon, and shows the btn_icon_path view only on the
 * row at selectedPosition.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter;

import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.extention.TextViewStyleExt;
import com.galsatro.forlazy.features.recipe.module.entity.ModelRecipeSurvey;

import java.util.List;

public final class SurveyOptionAdapter extends BaseQuickAdapter {
    /**
     * Starts at 0, so the first row shows the marker until the value is changed; a new value shows
     * only after the rows rebind, e.g. through notifyDataSetChanged.
     */
    public int selectedPosition;

    @Override
    public final void convert(BaseViewHolder holder, Object modelRecipeSurvey) {
        ModelRecipeSurvey item = (ModelRecipeSurvey) modelRecipeSurvey;
        holder.setText(R.id.tvTitlePad, item.getTitle());
        holder.setImageResource(R.id.tvIndicatorPad, item.getIconRes());
        TextViewStyleExt.setBoldText((TextView) holder.getView(R.id.tvTitlePad), false);
        // Both branches set visibility because a recycled row keeps its last state; 0 is
        // View.VISIBLE and 8 is View.GONE.
        if (this.selectedPosition == holder.getLayoutPosition()) {
            holder.itemView.findViewById(R.id.btn_icon_path).setVisibility(0);
        } else {
            holder.itemView.findViewById(R.id.btn_icon_path).setVisibility(8);
        }
    }

    public SurveyOptionAdapter(int i, List list) {
        super(i, list);
    }
}
