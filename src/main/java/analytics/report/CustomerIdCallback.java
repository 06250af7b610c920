/*
 * Receives the customer id from LazyStringCache, passes it to AppsFlyer with a session log, marks
 * conversions ready, then triggers event tracking.
 */
package analytics.report;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import app.cache.lazy.LazyStringCache;

public final class CustomerIdCallback implements LazyStringCache.Callback {

	public final Context context;

	public CustomerIdCallback(Context context) {
		this.context = context;
	}

	@Override
	public final void onResult(String customerId) {
		AppsFlyerLib.getInstance().setCustomerIdAndLogSession(customerId, this.context);
		// The flag is set before trackEvents runs, so that call already sees it as true.
		if (!AppsFlyerManager.conversionReady) {
			AppsFlyerManager.conversionReady = true;
		}
		AppsFlyerManager.trackEvents(this.context);
		if (AppsFlyerManager.loggingEnabled) {
			AppsFlyerManager.logStartEvent("start-wait-set", null);
		}
	}
}
