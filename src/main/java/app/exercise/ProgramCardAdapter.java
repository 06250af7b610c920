/*
 * Binds each PlanList.Author into a creator card with a bold nickname, an avatar loaded from a
 * resolved URL, and a description picked for the current language.
 */
package app.exercise;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import locale.LocaleManager;
import app.util.AppUtils;

import android.widget.ImageView;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonElement;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.base.tooler.ImageLoader2;
import com.galsatro.forlazy.framework.ext.JsonFlattenKt;

import java.util.List;
import java.util.Map;

import workout.plan.PlanList;

public final class ProgramCardAdapter extends BaseQuickAdapter {

    public ProgramCardAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        // Items must be PlanList.Author, or this cast fails.
        PlanList.Author author = (PlanList.Author) item;
        AppExtKt.setBoldText((TextView) baseViewHolder.getView(R.id.program_creator_name));

        ImageView view = baseViewHolder.getView(R.id.program_creator_image);
        ImageLoader2.load(ImageLoader2.instance, view, AppUtils.resolveUrl(author.getAvatar()),
                false, false, null, new BitmapTransformation[0], null, 92);

        // Starts empty, so a null description also clears any text a recycled row still shows.
        String content = "";
        baseViewHolder.setText(R.id.program_creator_name, author.getNickname());

        // The description holds one text per language; show the one for the current language
        JsonElement description = author.getDescription();
        if (description != null) {
            // flatten turns the description JSON into a string map, and the language from
            // LocaleManager is the lookup key. If that language has no entry, the text stays empty
            // instead of null.
            Map<String, String> mapLang = JsonFlattenKt.flatten(description);
            String key = LocaleManager.getLanguage();
            content = mapLang.get(key);
            if (content == null) content = "";
        }

        baseViewHolder.setText(R.id.program_creator_desc, content);
    }
}
