package app.exercise;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.extention.TextViewStyleExt;

import app.settings.SettingItem;

/**
 * Binds SettingItem rows by view type: 0 title and description, 1 bold title, 2 title, description
 * and value, 3 plain title
 */
public final class MultiTypeAdapter extends BaseQuickAdapter {
    public MultiTypeAdapter(int type) {
        super(type);
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object item) {
        SettingItem entry = (SettingItem) item;
        // Each type has its own layout ids, so the lookups must match the type; any other type
        // binds nothing
        if (viewHolder.getItemViewType() == 0) {
            AppCompatTextView tView = viewHolder.getView(R.id.desc_title);
            TextViewStyleExt.setBoldText(tView, true);
            tView.setText(entry.title);

            tView = viewHolder.getView(R.id.desc_text);
            tView.setText(entry.subtitle);
        } else if (viewHolder.getItemViewType() == 1) {
            AppCompatTextView tView = viewHolder.getView(R.id.item_title);
            TextViewStyleExt.setBoldText(tView, true);
            tView.setText(entry.title);
        } else if (viewHolder.getItemViewType() == 2) {
            AppCompatTextView tView = viewHolder.getView(R.id.desc_title);
            TextViewStyleExt.setBoldText(tView, true);
            tView.setText(entry.title);

            tView = viewHolder.getView(R.id.desc_text);
            tView.setText(entry.subtitle);

            tView = viewHolder.getView(R.id.item_value);
            tView.setText(entry.value);
        }else if (viewHolder.getItemViewType() == 3) {
            AppCompatTextView tView = viewHolder.getView(R.id.item_title);
            tView.setText(entry.title);
        }
    }
}
