package listadapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * List of MultiItemEntity rows: each item type inflates the layout registered for it, falling back
 * to layoutResId.
 */
public abstract class MultiTypeListAdapter extends SimpleListAdapter {
    private final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeListAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public final void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    public final void registerLayout(int type, int layoutResId) {
        addItemType(type, layoutResId);
    }

    public final void setItems(List items) {
        submitList(items);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return ((MultiItemEntity) getData().get(position)).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        return layoutResId == 0 ? super.onCreateDefViewHolder(parent, viewType) : createBaseViewHolder(parent, layoutResId);
    }
}
