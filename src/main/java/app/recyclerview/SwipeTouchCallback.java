/*
 * ItemTouchHelper callback that lets RecyclerView items be dragged and swiped in the directions
 * stored in dragFlags and swipeFlags, except for four item view types that get no movement at all.
 * A drag reorders the adapter's items list in onMoved through adjacent swaps and then notifies the
 * adapter, but only while dragState is set. clearView resets two Boolean view tags after each
 * interaction with a movable item.
 */
package app.recyclerview;

import app.adapter.ItemAdapter;
import app.ui.AdapterHelper;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public final class SwipeTouchCallback extends ItemTouchHelper.Callback {
    public int dragFlags;
    public float lastDx;
    public float lastDy;
    public int swipeFlags;

    public AdapterHelper dragState;

    /**
     * Holders of these view types get zero movement flags, skip the tag reset in clearView and are
     * never clipped in drawSwipeClip.
     */
    public static boolean isSpecialViewType(@NonNull RecyclerView.ViewHolder viewHolder) {
        int type = viewHolder.getItemViewType();
        return type == 268435729 || type == 268436002 || type == 268436275 || type == 268436821;
    }

    @Override
    public final void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (isSpecialViewType(viewHolder)) {
            return;
        }

        // Reset the boolean flags stored as tags on the item view
        if (!(viewHolder.itemView.getTag(2131361797) == null
                || !(Boolean) viewHolder.itemView.getTag(2131361797))) {
            viewHolder.itemView.setTag(2131361797, false);
        }
        // A null tag counts as false, so the tag is only written when it currently holds true.
        if (viewHolder.itemView.getTag(2131361798) == null
                || !(Boolean) viewHolder.itemView.getTag(2131361798)) {
            return;
        }
        viewHolder.itemView.setTag(2131361798, false);
    }

    @Override
    public final void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        AdapterHelper dragState = this.dragState;
        if (dragState != null) {
            // The holders' adapter positions replace the positions passed in, and both must pass
            // isValidPosition before anything is swapped.
            fromPos = viewHolder.getAdapterPosition();
            toPos = target.getAdapterPosition();

            ItemAdapter adapter = dragState.adapter;

            if (dragState.isValidPosition(fromPos) && dragState.isValidPosition(toPos)) {
                // Moving down from 1 to 4 swaps the pairs 1-2, 2-3 and 3-4, so the dragged item
                // lands at 4 and items 2 to 4 each shift up by one.
                if (fromPos < toPos) {
                    for (int ii = fromPos; ii < toPos; ++ii) {
                        Collections.swap(adapter.items, ii, ii + 1);
                    }
                } else {
                    // Moving up from 5 to 2 sets ii to 3 and swaps 5-4, 4-3 and 3-2, stopping
                    // after the swap at 3. When fromPos equals toPos, ii exceeds fromPos and
                    // nothing is swapped.
                    int ii = toPos + 1;

                    if (ii <= fromPos) {
                        while (true) {
                            Collections.swap(adapter.items, fromPos, fromPos - 1);

                            if (fromPos == ii) {
                                break;
                            }
                            --fromPos;
                        }
                    }
                }

                // The adapter is notified even when no swap happened, for example when both
                // positions are equal.
                adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
        }
    }


    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return computeMovementFlags(viewHolder);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning true makes ItemTouchHelper call onMoved for each target, and the reordering
        // happens there.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public final int computeMovementFlags(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (isSpecialViewType(viewHolder)) {
            return 0;
        }
        // The flags follow ItemTouchHelper's layout: directions for the idle state in bits 0-7,
        // swipe in bits 8-15 and drag in bits 16-23. With drag 3 and swipe 12: 15 + 3072 + 196608
        // = 199695.
        return (this.dragFlags | this.swipeFlags) | (this.dragFlags << 16) | (this.swipeFlags << 8);
    }

    public final void drawSwipeClip(@NonNull Canvas canvas, @NonNull RecyclerView.ViewHolder viewHolder, float swipingX, int type) {
        View itemView = viewHolder.itemView;

        if (type == 1 && !isSpecialViewType(viewHolder)) {
            View parent = viewHolder.itemView;

            canvas.save();

            // A positive swipingX clips a strip of that width starting at the left edge; a
            // negative one clips a strip ending at the right edge, so left 0, right 1080 and
            // swipingX -200 give 880 to 1080.
            if (swipingX > 0) {
                canvas.clipRect(parent.getLeft(), parent.getTop(), parent.getLeft() + swipingX, parent.getBottom());
                canvas.translate(parent.getLeft(), parent.getTop());
            } else {
                canvas.clipRect(parent.getRight() + swipingX, parent.getTop(), parent.getRight(), parent.getBottom());
                canvas.translate(parent.getRight() + swipingX, parent.getTop());
            }

            // restore undoes both the clip and the translation, leaving the canvas as it was
            // before save.
            canvas.restore();
        }
    }
}
