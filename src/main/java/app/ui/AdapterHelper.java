/*
 * Wraps a list adapter with an ItemTouchHelper whose callback is set up for dragging in all four
 * directions and swiping toward the end edge. The callback holds a reference back to this helper
 * so it can check positions.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;

import adapter.BaseQuickAdapter;

import app.recyclerview.SwipeTouchCallback;

import org.jetbrains.annotations.NotNull;

public final class AdapterHelper {
    @NotNull
    public final BaseQuickAdapter<?, ?> adapter;
    public final ItemTouchHelper helper;

    public AdapterHelper(@NotNull BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
        SwipeTouchCallback swipeTouchCallback = new SwipeTouchCallback();
        // -1 lies outside the range isValidPosition accepts.
        swipeTouchCallback.selectedPosition = -1;
        swipeTouchCallback.moveThreshold = 0.1F;
        swipeTouchCallback.swipeThreshold = 0.7F;
        // up | down | left | right
        swipeTouchCallback.dragMoveFlags = 15;
        // end
        swipeTouchCallback.swipeMoveFlags = 32;
        swipeTouchCallback.adapterHelper = this;
        this.helper = new ItemTouchHelper(swipeTouchCallback);
    }

    public final boolean isValidPosition(int position) {
        // Accepts 0 through size minus 1: with 5 items, 4 is valid, while 5 and -1 are not.
        return position >= 0 && position < adapter.items.size();
    }
}
