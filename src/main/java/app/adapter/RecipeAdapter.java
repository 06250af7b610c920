package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galsatro.forlazy.base.tooler.ImageLoader2;
import com.galsatro.forlazy.framework.ext.JsonFlattenKt;
import com.google.gson.JsonElement;

import java.util.List;

import app.nav.ResourceUrls;
import discover.ImageClickListener;
import discover.SlideUpClickListener;
import model.DiscoverPlanData;
import unnamed.RecipeRecordAdapter;

/**
 * The discover tab's lists by category: one row per plan group below the two leading ones, with
 * the group's name, its picture and its plans. The name and the picture open the group's list.
 */
public final class RecipeAdapter extends BaseQuickAdapter {

	@Override
	public final void convert(BaseViewHolder holder, Object data) {
		DiscoverPlanData item = (DiscoverPlanData) data;
		TextView titleView = holder.getView(2131362688);
		JsonElement json = item.getNameJson();
		// The name for the app's language; a group without one shows no title.
		titleView.setText(json != null ? JsonFlattenKt.flatten(json).get(ResourceUrls.getBaseUrl()) : null);
		titleView.setOnClickListener(new SlideUpClickListener(titleView, item));

		ImageView imageView = holder.getView(2131362922);
		ImageLoader2.load(ImageLoader2.instance, imageView, ResourceUrls.buildUrl(item.getImage()), false, true, null, new BitmapTransformation[0], null, 84);
		imageView.setOnClickListener(new ImageClickListener(imageView, item));

		RecyclerView listView = holder.getView(2131362687);
		RecipeRecordAdapter plans = new RecipeRecordAdapter();
		plans.setList(item.getList());
		listView.setAdapter(plans);
	}

	public final void submitPlans(List plans) {
		setList(plans);
	}

	public RecipeAdapter(int layoutResId, List data) {
		super(layoutResId, data);
	}
}
