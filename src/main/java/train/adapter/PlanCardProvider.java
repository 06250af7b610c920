/*
 * Binds plan cards: each bind loads the plan's intro image, writes the localized plan name in bold
 * and the formatted duration, picks a label string from the plan's level, and shows zero to three
 * calorie icons from its kcal level.
 */
package train.adapter;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonElement;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.base.extention.TextViewStyleExt;
import com.galsatro.forlazy.base.tooler.ImageLoader2;
import com.galsatro.forlazy.framework.ext.JsonFlattenKt;

import app.ui.util.ProgressFormatUtils;
import app.ui.util.UrlUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import listadapter.SimpleListAdapter;
import workout.plan.PlanList;

import java.util.List;

/**
 * Binds one plan card per item. Every item must be a PlanList.Plan, or the cast in convert
 * throws ClassCastException.
 */
public final class PlanCardProvider extends SimpleListAdapter {
    public PlanCardProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        PlanList.Plan item = (PlanList.Plan) o;
        // The image address is resolved from the plan's intro field through UrlUtils, and no
        // bitmap transformations are applied.
        ImageLoader2.load(ImageLoader2.instance, (ImageView) holder.getView(2131363226), UrlUtils.resolveUrl(item.getIntro()), false, false, null, new BitmapTransformation[0], null, 92);
        JsonElement i18nNode = item.getPlanNameI18n();
        // The name is read from the flattened i18n map with UrlUtils.getBaseUrl() as the key;
        // without an i18n node the text is set to null.
        holder.setText(2131364293, i18nNode == null ? null : (String) JsonFlattenKt.flatten(i18nNode).get(UrlUtils.getBaseUrl()));
        TextViewStyleExt.setBoldText((TextView) holder.getView(2131364293), false);
        holder.setText(2131364326, ProgressFormatUtils.formatMinutesSeconds(item.getDuration()));
        // Levels 2 and 3 each pick their own string; level 1 and every other value, such as 0 or
        // 5, keep this default resource.
        int baseRes = 2131952029;
        int i2 = item.getLevel();
        if (i2 != 1) {
            if (i2 == 2) {
                baseRes = 2131952038;
            } else if (i2 == 3) {
                baseRes = 2131952028;
            }
        }
        Application application = Ktx.app;
        // The label is resolved through the application object from Ktx rather than through the
        // holder's view context.
        holder.setText(2131364289, Ktx.Companion.getApp().getString(baseRes));
        // kcal levels 1 to 3 make that many of the three icons visible. Any other value hides all
        // three icons.
        if (item.getKcalLevel() == 1) {
            ((ImageView) holder.getView(2131363214)).setVisibility(0);
            ((ImageView) holder.getView(2131363215)).setVisibility(8);
            ((ImageView) holder.getView(2131363216)).setVisibility(8);
        } else if (item.getKcalLevel() == 2) {
            ((ImageView) holder.getView(2131363214)).setVisibility(0);
            ((ImageView) holder.getView(2131363215)).setVisibility(0);
            ((ImageView) holder.getView(2131363216)).setVisibility(8);
        } else if (item.getKcalLevel() == 3) {
            ((ImageView) holder.getView(2131363214)).setVisibility(0);
            ((ImageView) holder.getView(2131363215)).setVisibility(0);
            ((ImageView) holder.getView(2131363216)).setVisibility(0);
        } else {
            ((ImageView) holder.getView(2131363214)).setVisibility(8);
            ((ImageView) holder.getView(2131363215)).setVisibility(8);
            ((ImageView) holder.getView(2131363216)).setVisibility(8);
        }
    }
}
