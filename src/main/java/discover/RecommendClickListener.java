/*
 * Opens the detail screen for a recommended plan and logs an entry event with no item id, skipping
 * clicks that come within 500 ms of the last accepted one.
 */
package discover;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import analytics.EventLogger;

import com.galsatro.forlazy.features.discover.ui.DiscoverListDetailActivity;

import model.DiscoverPlanData;

public final class RecommendClickListener implements View.OnClickListener {

	public final View view;
	public final DiscoverAdapter adapter;
	public final DiscoverPlanData item;

	public RecommendClickListener(View view, DiscoverAdapter adapter, DiscoverPlanData item) {
		this.view = view;
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		View view = this.view;

		// Reads the stamp from the stored view, not from v; a missing or non-Long tag counts as
		// time 0.
		Object tag = view.getTag(101010111);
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

		if (currentTime - lastClickTime < 500L) {
			return;
		}
		EventLogger.logBehavior("discover_recommend_enter", null);

		Context context;
		int DEFAULT_INDEX;
		DEFAULT_INDEX = DiscoverListDetailActivity.DEFAULT_INDEX;
		// The context comes from the adapter, not from the clicked view.
		context = adapter.getContext();

		DiscoverListDetailActivity.Launcher.start(context, item);

		// The time is stamped only after launching, so a dropped click never extends the quiet
		// window.
		view.setTag(101010111, SystemClock.elapsedRealtime());
	}
}
