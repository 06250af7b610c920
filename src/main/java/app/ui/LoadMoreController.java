/*
 * Holds load-more state for a list adapter and can schedule a check of whether the list has been
 * scrolled to its last item. checkLoadMore returns early when checkDisabled is set, when the
 * adapter has no RecyclerView, or when that view has no layout manager. For a LinearLayoutManager
 * it posts ActionRunner kind 0 with a 50 ms delay, and that runnable compares the last completely
 * visible position with the data size.
 */
package app.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreController {
    @NotNull
    public final BaseQuickAdapter<?, ?> adapter;
    @NotNull
    public LoadMoreStatus loadState;
    @NotNull
    public final BaseLoadMoreView stateHolder;
    public final boolean checkDisabled;

    public LoadMoreController(@NotNull BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
        // A new controller starts in the Complete state.
        this.loadState = LoadMoreStatus.Complete;
        // Every controller gets the same shared view from Defaults rather than one of its own.
        this.stateHolder = Defaults.EMPTY_STATE;
        this.checkDisabled = true;
    }

    public final void checkLoadMore() {
        if (checkDisabled) {
            return;
        }
        BaseQuickAdapter<?, ?> baseQuickAdapter = this.adapter;
        RecyclerView recyclerView = baseQuickAdapter.getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Other layout managers get no check from this method.
        if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.postDelayed(new ActionRunner(0, this, layoutManager), 50L);
        }
        // A StaggeredGridLayoutManager's check (the adapter library's own PostedAction) is internal
        // to BaseRecyclerViewAdapterHelper.
    }
}
