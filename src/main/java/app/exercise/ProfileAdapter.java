package app.exercise;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;

import app.entry.LanguageEntry;

/**
 * Rows of the profile and "more settings" lists: the title, the value (hidden when null), the
 * end icon (hidden when 0), the row's side margins and direction; a row that is not visible is
 * gone. The settings style shows the titles in bold.
 */
public final class ProfileAdapter extends BaseQuickAdapter<LanguageEntry, BaseViewHolder> {
    public boolean isSettingStyle;

    public ProfileAdapter() {
        super(R.layout.me_profile_item, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, LanguageEntry item) {
        holder.setText(R.id.itemName, item.title);
        holder.setText(R.id.itemVal_0702, item.getValue());
        holder.setGone(R.id.itemVal_0702, item.getValue() == null);
        ((TextView) holder.getView(R.id.itemName)).setTypeface(null, this.isSettingStyle ? Typeface.BOLD : Typeface.NORMAL);
        ImageView icon = holder.getView(R.id.itemIcon);
        if (item.getIcon() != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(item.getIcon());
        } else {
            icon.setVisibility(View.GONE);
        }
        View row = holder.itemView;
        row.setPaddingRelative(item.getMarginStart(), row.getPaddingTop(), item.getMarginEnd(), row.getPaddingBottom());
        row.setLayoutDirection(item.getRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        row.setVisibility(item.isVisible() ? View.VISIBLE : View.GONE);
    }
}
