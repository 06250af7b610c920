/*
 * Binds the selectable day strip: each row shows the day number and action count, calories only
 * for view types 1 and 3, and a background chosen by whether its layout position equals
 * selectedPosition.
 */
package train.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.features.train.model.TrainDayModel;

import app.ui.util.LayoutAnimUtils;
import listadapter.MultiTypeListAdapter;

public final class TrainDayProvider extends MultiTypeListAdapter {
    /**
     * Starts at 0, so the first row shows the selected background until this changes; backgrounds
     * are set only in convert, so existing rows show a new value only after they rebind.
     */
    public int selectedPosition;

    public TrainDayProvider(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        TrainDayModel item = (TrainDayModel) o;
        LayoutAnimUtils.makeBold((TextView) holder.getView(2131364296));
        LayoutAnimUtils.makeBold((TextView) holder.getView(2131364187));
        // dayType is zero-based, so dayType 0 shows as day 1. Values below 10 get a leading "0".
        Integer dateTxt = Integer.valueOf(item.dayType + 1);
        holder.setText(2131364296, dateTxt < 10 ? "0" + dateTxt : String.valueOf(dateTxt));
        int size = item.actions.size();
        String textTxt = size + " " + holder.itemView.getContext().getString(2131952738);
        holder.setText(2131364187, textTxt);

        int calories;
        String caloriesTxt;
        switch (holder.getItemViewType()) {
            case 1:
                // The cast to int drops the fraction: 45.7 calories show as 45.
                calories = (int) item.getCalories();
                caloriesTxt = calories + " " + holder.itemView.getContext().getString(2131952740);
                holder.setText(2131364190, caloriesTxt);
                break;
            case 3:
                calories = (int) item.getCalories();
                caloriesTxt = calories + " " + holder.itemView.getContext().getString(2131952740);
                holder.setText(2131364190, caloriesTxt);
                break;
            default:
                break;
        }
        int resId = 2131231230;
        if (selectedPosition == holder.getLayoutPosition()) {
            resId = 2131231236;
        }
        holder.itemView.setBackgroundResource(resId);
    }
}
