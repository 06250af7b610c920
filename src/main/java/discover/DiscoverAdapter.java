/*
 * Binds plan items into recommendation rows: an id of 0 shows a placeholder stub, and any other id
 * fills a row with a bold title, an image, an alternating background and a click handler that
 * opens the plan detail screen.
 */
package discover;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsatro.forlazy.framework.ext.JsonFlattenKt;
import app.nav.ResourceUrls;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonElement;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.base.tooler.ImageLoader2;


import model.DiscoverPlanData;

import java.util.List;

public final class DiscoverAdapter extends BaseQuickAdapter {

	@Override
	public final void convert(BaseViewHolder holder, Object data) {

		DiscoverPlanData item = (DiscoverPlanData) data;

		// Both visibilities are set in each branch because a recycled holder keeps whatever the
		// previous item left.
		if (item.getId() == 0) {
			holder.setVisible(R.id.viewStub, true);
			holder.setVisible(R.id.vlRecommend, false);
			return;
		}
		holder.setVisible(R.id.viewStub, false);
		holder.setVisible(R.id.vlRecommend, true);

		AppExtKt.setBoldText(holder.getView(2131364331));

		TextView titleView = holder.getView(2131364331);
		JsonElement json = item.getNameJson();

		// The title is the flattened name JSON's value under the base-url key; a null name leaves
		// the title null.
		titleView.setText(json != null ? (String) JsonFlattenKt.flatten(json).get(ResourceUrls.getBaseUrl()) : null);

		ImageLoader2.load(
				ImageLoader2.instance,
				((ImageView) holder.getView(2131363226)),
				ResourceUrls.buildUrl(item.getImage()),
				false,
				true,
				null,
				new BitmapTransformation[0],
				null,
				84
		);
		// Position parity picks the color and mark pair: e.g. position 4 takes the first pair and
		// 5 the second; NO_POSITION (-1) also lands in the else branch, since -1 % 2 is -1.
		int position = holder.getBindingAdapterPosition();

		ImageView imgEditorMark = holder.getView(2131363241);
		ImageView recommendImg = holder.getView(2131363226);

		if (position % 2 == 0) {
			holder.setBackgroundColor(
					2131362539,
					(getContext().getResources().getColor(2131099816))
			);

			imgEditorMark.setImageResource(2131231840);

		} else {
			holder.setBackgroundColor(
					2131362539,
					(getContext().getResources().getColor(2131099817))
			);

			imgEditorMark.setImageResource(2131231841);
		}
		View slideitem = holder.getView(2131362539);

		slideitem.setOnClickListener(new RecommendClickListener(slideitem, this, item));

		// Scale is reset to 1 in the else branch so that a recycled row mirrored for RTL doesn't
		// stay flipped.
		if (AppExtKt.isRtlLayout()) {
			imgEditorMark.setScaleX(-1.0F);
			recommendImg.setScaleX(-1.0F);
		} else {
			imgEditorMark.setScaleX(1.0F);
			recommendImg.setScaleX(1.0F);
		}
	}

	public DiscoverAdapter(int layoutResId, List data) {
		super(layoutResId, data);
	}
}
