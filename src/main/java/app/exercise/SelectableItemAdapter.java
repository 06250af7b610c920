/*
 * Shows LanguageEntry rows in the selectable_item layout. Each row has a title, either a subtitle
 * or an icon, a background, and an optional end badge. While highlighted is set, rows bound get
 * their subtitle text in the accent color.
 */
package app.exercise;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;

import app.entry.LanguageEntry;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SelectableItemAdapter extends BaseQuickAdapter {
    /**
     * Read at bind time, so a change only shows on rows bound after it.
     */
    public boolean highlighted;

    public SelectableItemAdapter() {
        super(R.layout.selectable_item, null);
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object item) {
        LanguageEntry entry = (LanguageEntry) item;
        viewHolder.setText(R.id.item_title, entry.title);

        if (this.highlighted) {
            viewHolder.setTextColor(R.id.item_subtitle, ContextCompat.getColor(getContext(), R.color.colorAccent));
        }
        viewHolder.setText(R.id.item_subtitle, entry.subtitle);

        viewHolder.setBackgroundResource(R.id.select_layout, entry.backgroundRes);
        // An icon, when present, replaces the subtitle text
        if (entry.iconRes != 0) {
            viewHolder.getView(R.id.item_subtitle).setVisibility(View.GONE);

            ImageView img = viewHolder.getView(R.id.item_icon);
            img.setVisibility(View.VISIBLE);
            viewHolder.setBackgroundResource(R.id.item_icon, entry.iconRes);
        } else {
            // Rows are recycled, so this branch restores the subtitle and hides any icon an
            // earlier row left visible.
            ImageView img = viewHolder.getView(R.id.item_icon);
            img.setVisibility(View.GONE);
            viewHolder.getView(R.id.item_subtitle).setVisibility(View.VISIBLE);
        }
        // The end badge (e.g. a missing permission) at its size in dp; none hides it
        ImageView badge = viewHolder.getView(R.id.item_end_icon);
        if (entry.getEndIcon() != 0) {
            // Multiplying by density converts dp to pixels and truncates the result; for example,
            // 24 dp at density 2.625 gives 63 px.
            int size = (int) (entry.getEndIconSize() * getContext().getResources().getDisplayMetrics().density);
            badge.getLayoutParams().width = size;
            badge.getLayoutParams().height = size;
            badge.setImageResource(entry.getEndIcon());
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }
}
