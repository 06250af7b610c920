package listadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One-layout list: each row inflates layoutResId and the subclass binds it in convert. A tap on a
 * row hands its item to onItemClick.
 */
public abstract class SimpleListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public Function1 onItemClick;

    public SimpleListAdapter(int layoutResId, List data) {
        super(layoutResId, data == null ? new ArrayList<>() : data);
        setOnItemClickListener((adapter, view, position) -> {
            if (onItemClick != null) {
                onItemClick.invoke(getItem(position));
            }
        });
    }

    public SimpleListAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Shows a copy of items in place of the current rows.
     */
    public final void submitList(List items) {
        setList(items == null ? null : new ArrayList<>(items));
    }
}
