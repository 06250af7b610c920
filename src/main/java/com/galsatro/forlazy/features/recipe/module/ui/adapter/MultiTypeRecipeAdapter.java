/*
 * One list adapter that renders food titles, survey entries or color cards, chosen once by the
 * viewType given at construction. The constructor picks the row layout from viewType, and convert
 * picks the binding branch from the same value, so every item given to one instance must be of the
 * class that branch casts to. Color-card rows also get a click listener on the whole row.
 */
package com.galsatro.forlazy.features.recipe.module.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.base.extention.TextViewStyleExt;
import com.galsatro.forlazy.features.recipe.module.database.model.RecipeFoodModel;
import com.galsatro.forlazy.features.recipe.module.entity.ModelRecipeSurvey;

import card.ColorCardItem;
import cardclick.CardClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.StringUtils;

public final class MultiTypeRecipeAdapter extends BaseQuickAdapter {
    /**
     * Fixed for the adapter's lifetime; both the layout and the binding branch depend on it.
     */
    public final int viewType;

    // Layout by view type: 1 survey, 2 color card, anything else food
    public MultiTypeRecipeAdapter(int viewType) {
        super(viewType == 1 ? 2131558855 : viewType == 2 ? 2131558838 : 2131558844, null);
        this.viewType = viewType;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // 0 binds RecipeFoodModel, 1 binds ModelRecipeSurvey, and any other value binds
        // ColorCardItem; an item of another class fails with ClassCastException.
        switch (this.viewType) {
            case 0:
                RecipeFoodModel recipeFoodModel = (RecipeFoodModel) item;
                holder.setText(R.id.tvFoodTitle, recipeFoodModel.food_name);
                TextViewStyleExt.setBoldText((TextView) holder.getView(R.id.tvFoodTitle), true);
                return;
            case 1:
                ModelRecipeSurvey modelRecipeSurvey = (ModelRecipeSurvey) item;
                holder.setText(R.id.tvTitleDialog, modelRecipeSurvey.getTitle());
                holder.setText(R.id.tvSubtitleDialog, modelRecipeSurvey.getPrefData());
                TextViewStyleExt.setBoldText((TextView) holder.getView(R.id.tvTitleDialog), true);
                TextViewStyleExt.setBoldText((TextView) holder.getView(R.id.tvSubtitleDialog), true);
                return;
            default:
                ColorCardItem colorCardItem = (ColorCardItem) item;
                ViewGroup viewGroup = (ViewGroup) holder.getView(R.id.shapeLayout);
                TextView textView = (TextView) holder.getView(R.id.textView);
                AppExtKt.setBoldText(textView);
                // shapeColorRes is passed straight to setBackgroundColor, so it is used as a color
                // value, not resolved as a resource id.
                viewGroup.setBackgroundColor(colorCardItem.shapeColorRes);
                holder.setImageResource(R.id.imgShapeTopRight, colorCardItem.imageRes);
                holder.setImageResource(R.id.imgShapeRightBottom, colorCardItem.imageFt);
                textView.setText(StringUtils.getString(colorCardItem.text, (Object[]) null));
                View view = holder.itemView;
                // The listener is set on every bind and replaces the one a recycled row kept from
                // its previous item.
                view.setOnClickListener(new CardClickListener(view, this, colorCardItem));
                return;
        }
    }
}
