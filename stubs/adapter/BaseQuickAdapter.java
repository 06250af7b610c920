// Stand-in for the list adapter library's adapter as its own load-more code sees it (renamed in the
// app's merged click handler; no registry serves the renamed copy): the items and the attached list.
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public List<T> items = new ArrayList<>();
    public RecyclerView recyclerView;

    public List<T> getData() {
        return items;
    }
}
