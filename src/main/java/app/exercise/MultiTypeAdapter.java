/*
 * Shows a list of SettingItem rows whose layout depends on each item's type. register maps a view
 * type to a layout, getDefItemViewType reads the type from the item, and onCreateDefViewHolder
 * inflates the registered layout. convert then fills the views that each type's layout has. Taps
 * reach listener as a TypeViewHolder that pairs the tapped item with its row view.
 */
package app.exercise;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.extention.TextViewStyleExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.SettingItem;

public final class MultiTypeAdapter extends BaseQuickAdapter {
    /** The layout of each view type, as registered. */
    private final SparseIntArray layouts = new SparseIntArray();
    /** Told of each tapped row, with its item. */
    public Function1<TypeViewHolder, Unit> listener;

    /**
     * The int becomes the base adapter's layout id, and the list starts empty. The click handler
     * reads listener at tap time, so listener can be set or replaced later.
     */
    public MultiTypeAdapter(int type) {
        super(type, null);
        setOnItemClickListener((adapter, view, position) -> {
            if (this.listener != null) {
                this.listener.invoke(new TypeViewHolder(getItem(position), view));
            }
        });
    }

    /**
     * Call this for every type before rows are created, because SparseIntArray.get returns 0 for
     * an unregistered type. Registering the same viewType again replaces the earlier layout.
     */
    public final void register(int viewType, int layoutResId) {
        this.layouts.put(viewType, layoutResId);
    }

    public final void setItems(java.util.List items) {
        setList(items);
    }

    @Override
    protected final int getDefItemViewType(int position) {
        return ((SettingItem) getItem(position)).getType();
    }

    @Override
    protected final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, this.layouts.get(viewType));
    }

    /** A tapped row: its item and its view. */
    public static final class TypeViewHolder {
        public final Object data;
        public final View itemView;

        public TypeViewHolder(Object data, View itemView) {
            this.data = data;
            this.itemView = itemView;
        }

        public final Object getData() {
            return this.data;
        }
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object item) {
        // Types 0 and 2 fill a bold title and a summary, and type 2 also a value. Type 1 fills a
        // bold title and type 3 a plain one. Any other type leaves the row as inflated.
        SettingItem entry = (SettingItem) item;
        if (viewHolder.getItemViewType() == 0) {
            AppCompatTextView tView = viewHolder.getView(R.id.desc_title);
            TextViewStyleExt.setBoldText(tView, true);
            tView.setText(entry.getTitle());

            tView = viewHolder.getView(R.id.desc_text);
            tView.setText(entry.getSummary());
        } else if (viewHolder.getItemViewType() == 1) {
            AppCompatTextView tView = viewHolder.getView(R.id.item_title);
            TextViewStyleExt.setBoldText(tView, true);
            tView.setText(entry.getTitle());
        } else if (viewHolder.getItemViewType() == 2) {
            AppCompatTextView tView = viewHolder.getView(R.id.desc_title);
            TextViewStyleExt.setBoldText(tView, true);
            tView.setText(entry.getTitle());

            tView = viewHolder.getView(R.id.desc_text);
            tView.setText(entry.getSummary());

            tView = viewHolder.getView(R.id.item_value);
            tView.setText(entry.getValue());
        }else if (viewHolder.getItemViewType() == 3) {
            AppCompatTextView tView = viewHolder.getView(R.id.item_title);
            tView.setText(entry.getTitle());
        }
    }
}
