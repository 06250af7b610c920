/*
 * Binds plan cards: each bind loads the plan's intro image, bolds the title and fills it with the
 * name for the current app language, and attaches a fresh click listener tied to that plan.
 */
package train.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonElement;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.base.tooler.ImageLoader2;
import com.galsatro.forlazy.framework.ext.JsonFlattenKt;

import app.util.AppUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import launcher.AdLauncherHolder;
import listadapter.SimpleListAdapter;
import workout.plan.PlanList;

import java.util.List;

/**
 * Binds "for you" plan cards. Every item must be a PlanList.Plan.
 */
public final class ForYouProvider extends SimpleListAdapter {
    public ForYouProvider(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        PlanList.Plan item = (PlanList.Plan) o;
        ImageView ivImg = (ImageView) holder.getView(2131363226);
        TextView tvTitle = (TextView) holder.getView(2131364331);
        AppExtKt.setBoldText(tvTitle);

        ImageLoader2.load(ImageLoader2.instance, ivImg, AppUtils.resolveUrl(item.getIntro()), false, true, null, new BitmapTransformation[0], null, 84);
        String language = AdLauncherHolder.Companion.getInstance().getLanguage();
        JsonElement i18nNode = item.getPlanNameI18n();
        // The i18n node is flattened into a map and read with the language code from the launcher;
        // a missing node, or a language with no entry, leaves the title text null.
        String text = i18nNode == null ? null : (String) JsonFlattenKt.flatten(i18nNode).get(language);
        tvTitle.setText(text);
        View view = holder.itemView;
        // A new listener replaces the one a recycled row held, so a tap always acts on the plan
        // currently shown.
        view.setOnClickListener(new ForYouClickListener(view, this, item));
    }
}
