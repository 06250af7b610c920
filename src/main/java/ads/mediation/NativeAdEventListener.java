/*
 * Maps Facebook ads SDK native callbacks onto a DefaultNativeAdLoader. An error passes its code
 * and message to reportFailure, a load reports code 11 and then completion, a click calls
 * reportClick, and an impression calls loadAndReport. Media download is ignored.
 */
package ads.mediation;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import org.jetbrains.annotations.NotNull;

public final class NativeAdEventListener implements NativeAdListener {
    @NotNull
    public final DefaultNativeAdLoader reporter;

    public NativeAdEventListener(String str, @NotNull DefaultNativeAdLoader nativeAdapter) {
        this.reporter = nativeAdapter;
    }

    @Override
    public final void onError(Ad ad, @NotNull AdError adError) {
        int errorCode = adError.getErrorCode();
        String msg = adError.getErrorMessage();
        this.reporter.reportFailure(errorCode, msg);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // reportCode runs before reportDone, so the code is recorded before completion is
        // signalled.
        this.reporter.reportCode(11);
        this.reporter.reportDone();
    }

    @Override
    public final void onAdClicked(Ad ad) {
        this.reporter.reportClick();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        this.reporter.loadAndReport();
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
