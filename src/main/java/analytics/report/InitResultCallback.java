/*
 * Runs when LazyStringCache delivers its value. If EventSender was flagged for a retry, it clears
 * the flag and queues a RetryTask on the sender's executor when a network is available. It
 * triggers AppsFlyer event tracking either way.
 */
package analytics.report;

import android.content.Context;

import app.cache.lazy.LazyStringCache;
import app.stats.EventSender;
import app.stats.RetryTask;
import network.NetworkUtils;

public final class InitResultCallback implements LazyStringCache.Callback {

	public final ReportManager manager;

	public InitResultCallback(ReportManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onResult(String buvId) {
		ReportManager manager = this.manager;
		EventSender sender = EventSender.instance;
		Context context = manager.appContext;
		if (sender.needsRetry) {
			// The flag is cleared before the network check, so with no network the retry is
			// dropped, not kept for a later call.
			sender.needsRetry = false;
			if (NetworkUtils.isNetworkAvailable(context)) {
				RetryTask task = new RetryTask(sender, 0, -109);
				sender.executor.execute(task);
			}
		}
		AppsFlyerManager.trackEvents(manager.appContext);
	}
}
