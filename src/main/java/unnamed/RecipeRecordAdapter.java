/*
 * Multi-type list adapter for recipe history. Type 1 binds a recipe card from the item's getters,
 * while types 2 to 5 share one ad layout whose container gets a native ad. Card binding fills the
 * image, localized name, mm:ss duration, level text and kcal icons. Ad binding first needs a top
 * activity and an elapsed native-ad cooldown. adContainer is overwritten by each ad row bound, so
 * it refers to the container of the latest ad row bound.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdStyle;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.galsatro.forlazy.framework.ext.JsonFlattenKt;
import app.nav.ResourceUrls;
import com.blankj.utilcode.util.ActivityUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonElement;
import com.galsatro.forlazy.base.common.Ktx;
import com.galsatro.forlazy.base.extention.TextViewStyleExt;
import com.galsatro.forlazy.base.tooler.ImageLoader2;
import com.galsatro.forlazy.features.recipe.R;
import com.galsatro.forlazy.myads.mgr.AdShowManager;

import model.DiscoverLocalModelItem;

import workout.plan.PlanList;

import java.util.Arrays;
import java.util.Locale;

public final class RecipeRecordAdapter extends BaseMultiItemQuickAdapter<DiscoverLocalModelItem, BaseViewHolder> {

    public FrameLayout adContainer;

    public RecipeRecordAdapter() {
        super(null);
        // The adapter starts with no data. Type 1 gets the history card layout, and types 2
        // through 5 all reuse the same ad layout.
        addItemType(1, R.layout.item_recepe_history);
        addItemType(2, R.layout.item_recepe_ad);
        addItemType(3, R.layout.item_recepe_ad);
        addItemType(4, R.layout.item_recepe_ad);
        addItemType(5, R.layout.item_recepe_ad);
    }

    @Override
    public final void convert(BaseViewHolder holder, DiscoverLocalModelItem obj) {
        // Rows are the discover lists' items read through the PlanList.Plan getters.
        PlanList.Plan item = obj;
        // Card rows return from inside the kcal branches, so the ad code further down runs only
        // for the other types.
        if (holder.getItemViewType() == 1) {
            // The card image is loaded from the URL that ResourceUrls.buildUrl builds from the
            // item's intro value.
            ImageLoader2.load(ImageLoader2.instance, (ImageView) holder.getView(R.id.iv_img), ResourceUrls.buildUrl(item.getIntro()), false, true, null, new BitmapTransformation[0], null, 84);
            JsonElement planNameI18n = item.getPlanNameI18n();
            // The i18n name JSON is flattened and looked up under ResourceUrls.getBaseUrl(). A
            // null planNameI18n sets the name text to null.
            holder.setText(R.id.tv_name, planNameI18n != null ? (String) JsonFlattenKt.flatten(planNameI18n).get(ResourceUrls.getBaseUrl()) : null);
            TextViewStyleExt.setBoldText((TextView) holder.getView(R.id.tv_name), false);
            Object[] objArr = new Object[2];
            int duration = item.getDuration();
            // Duration is split into quotient and remainder by 60, then zero-padded. Example: 125
            // gives "02:05", and 6000 gives "100:00", since %02d pads but never truncates.
            objArr[0] = Integer.valueOf(duration / 60);
            objArr[1] = Integer.valueOf(duration % 60);
            // Locale.ENGLISH keeps ASCII digits whatever the device locale is.
            holder.setText(R.id.tv_time, String.format(Locale.ENGLISH, "%02d:%02d", Arrays.copyOf(objArr, 2)));
            int level = item.getLevel();
            Application app = Ktx.app;
            Context context = app;
            // Levels 2 and 3 get their own strings. Level 1 and any other value, such as 0, fall
            // back to recipe_level_1.
            holder.setText(R.id.tv_level, context.getString(level != 1 ? level != 2 ? level != 3 ? R.string.recipe_level_1 : R.string.recipe_level_3 : R.string.recipe_level_2 : R.string.recipe_level_1));
            // kcal level n shows the first n icons and hides the rest. Other values hide all three.
            if (item.getKcalLevel() == 1) {
                ((ImageView) holder.getView(R.id.iv_kcal_level1)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.iv_kcal_level2)).setVisibility(View.GONE);
                ((ImageView) holder.getView(R.id.iv_kcal_level3)).setVisibility(View.GONE);
                return;
            } else if (item.getKcalLevel() == 2) {
                ((ImageView) holder.getView(R.id.iv_kcal_level1)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.iv_kcal_level2)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.iv_kcal_level3)).setVisibility(View.GONE);
                return;
            } else if (item.getKcalLevel() == 3) {
                ((ImageView) holder.getView(R.id.iv_kcal_level1)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.iv_kcal_level2)).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.iv_kcal_level3)).setVisibility(View.VISIBLE);
                return;
            } else {
                ((ImageView) holder.getView(R.id.iv_kcal_level1)).setVisibility(View.GONE);
                ((ImageView) holder.getView(R.id.iv_kcal_level2)).setVisibility(View.GONE);
                ((ImageView) holder.getView(R.id.iv_kcal_level3)).setVisibility(View.GONE);
                return;
            }
        }

        Activity currentActivity = ActivityUtils.getTopActivity();
        // With no top activity or an unexpired native cooldown, the ad row is left untouched, so a
        // recycled row keeps whatever its container already shows.
        if (currentActivity == null || !AdShowManager.Companion.getInstance().isNativeCooldownOver()) {
            return;
        }

        int id;
        // Type 2 requests ad id 1111; types 3, 4 and 5 all request 1112.
        if (holder.getItemViewType() == 2) {
            id = 1111;
        } else {
            id = 1112;
        }
        adContainer = holder.getView(R.id.view_ad);
        // Types 4 and 5 keep existing container children and ask with autoLoad false, while 2 and
        // 3 clear them first and ask with the default autoLoad (true).
        if (holder.getItemViewType() == 4 || holder.getItemViewType() == 5) {
            if (adContainer != null) {
                AdShowManager.showNative(AdShowManager.Companion.getInstance(), id, adContainer, currentActivity, AdStyle.STYLE_RECIPE, false);
            }
        } else {
            if (adContainer != null) {
                // Views left from an earlier bind of this recycled row are removed before a new ad
                // is requested into the container.
                adContainer.removeAllViews();
            }
            if (adContainer != null) {
                AdShowManager.showNative(AdShowManager.Companion.getInstance(), id, adContainer, currentActivity, AdStyle.STYLE_RECIPE);
            }
        }
    }
}
