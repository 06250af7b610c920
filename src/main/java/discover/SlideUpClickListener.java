/*
 * Opens the detail screen when a plan title is tapped, logs the editor-choice event with the item
 * id, and drops taps within 500 ms of the last accepted one.
 */
package discover;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import analytics.EventLogger;

import com.galsatro.forlazy.features.discover.ui.DiscoverListDetailActivity;

import model.DiscoverPlanData;

public final class SlideUpClickListener implements View.OnClickListener {

	public final TextView itemTitle;
	public final DiscoverPlanData item;

	public SlideUpClickListener(TextView itemTitle, DiscoverPlanData planData) {
		this.itemTitle = itemTitle;
		this.item = planData;
	}

	@Override
	public void onClick(View v) {
		View itemTitleView = itemTitle;

		// The debounce stamp is read from the title view's tag; absent or non-Long values count as
		// time 0.
		Object tag = itemTitleView.getTag(101010111);
		Long lastClickTime1 = null;

		if (tag instanceof Long) {
			lastClickTime1 = (Long) tag;
		}
		long lastClickTime;

		if (lastClickTime1 != null) {
			lastClickTime = lastClickTime1;
		} else {
			lastClickTime = 0L;
		}
		long currentTime = SystemClock.elapsedRealtime();

		// Only the difference is compared, so a stamp of 2000 ms lets taps through from 2500 ms
		// on.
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

		itemTitleView.setTag(101010111, SystemClock.elapsedRealtime());
	}
}
