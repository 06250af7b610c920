package trainadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.R;

import java.util.List;

import item.EquipItem;
import listadapter.SimpleListAdapter;

/**
 * Equipment rows of the intro page: the icon, the name and, when there is one, the line under it.
 */
public final class EquipmentProvider extends SimpleListAdapter {
    public EquipmentProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        EquipItem item = (EquipItem) o;
        if (item.icon != 0) {
            ((ImageView) holder.getView(R.id.equip_icon)).setImageResource(item.icon);
        } else {
            ((ImageView) holder.getView(R.id.equip_icon)).setImageDrawable(null);
        }
        holder.setText(R.id.equip_name, item.name);
        holder.setText(R.id.equip_desc, item.desc);
        holder.setGone(R.id.equip_desc, item.desc == null || item.desc.isEmpty());
    }
}
