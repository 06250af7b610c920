/*
 * Click handler that opens the detail screen for one plan item and logs its id, ignoring repeat
 * clicks within 500 ms of the last accepted one.
 */
package discover;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import analytics.EventLogger;

import com.galsatro.forlazy.features.discover.ui.DiscoverListDetailActivity;

import model.DiscoverPlanData;

public final class ImageClickListener implements View.OnClickListener {

	public final ImageView imageView;
	public final DiscoverPlanData item;

	public ImageClickListener(ImageView imageView, DiscoverPlanData item) {
		this.imageView = imageView;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		View imageView = this.imageView;

		// The last accepted click time is kept as a Long tag on the stored image view; a missing
		// or non-Long tag counts as time 0.
		Object tag = imageView.getTag(101010111);
		Long lastClickTime1 = null;

		if (tag instanceof Long) {
			lastClickTime1 = ((Long) tag);
		}
		long lastClickTime;

		if (lastClickTime1 != null) {
			lastClickTime = lastClickTime1;
		} else {
			lastClickTime = 0L;
		}
		long currentTime = SystemClock.elapsedRealtime();

		// E.g. a last click at 10000 ms and now 10300 ms gives 300 < 500, so the click is dropped
		// and the tag is not updated.
		if (currentTime - lastClickTime < 500L) {
			return;
		}
		String itemId = String.valueOf(item.getId());

		EventLogger.logBehavior(
				"discover_slideup_editorchoice_clicklist",
				String.valueOf(itemId)
		);

		Context context;
		int DEFAULT_INDEX;
		DEFAULT_INDEX = DiscoverListDetailActivity.DEFAULT_INDEX;
		context = v.getContext();

		DiscoverListDetailActivity.Launcher.start(context, item);

		imageView.setTag(101010111, SystemClock.elapsedRealtime());
	}
}
