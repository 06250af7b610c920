/*
 * Sets item insets for a two-column RecyclerView grid, sharing the spacing between the columns and
 * adding a top gap to every row after the first.
 */
package app.helpers;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount = 2;
    public final int topOffset;

    public GridSpacingItemDecoration(int spacing, int topOffset) {
        this.spacing = spacing;
        this.topOffset = topOffset;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        parent.getClass();
        int pos = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, so it follows data order rather than
        // on-screen layout; positions 0, 2, 4 are column 0.
        int pos1 = pos % this.spanCount;
        // With spacing 16, column 0 gets left 0 and right 16 - 8 = 8, and column 1 gets left 8 and
        // right 16 - 16 = 0. The inner gap is therefore 16 and the outer edges get nothing.
        rect.left = (this.spacing * pos1) / this.spanCount;
        rect.right = this.spacing - ((pos1 + 1) * this.spacing) / this.spanCount;
        // Positions 0 and 1 form the first row and keep a top inset of 0.
        if (pos >= this.spanCount) {
            rect.top = this.topOffset;
        }
    }
}
