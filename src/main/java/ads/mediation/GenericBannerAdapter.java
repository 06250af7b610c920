package ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * The banner renderer BannerAdSession picks for the networks the app has no banner SDK of (11, 20,
 * 60 and any unknown one). It has nothing to load, so a load fails at once with
 * ERROR_NOT_SUPPORTED_PLATFORM, as AdController.loadPlatform fails a network without a provider,
 * and the waterfall goes on to the next source.
 */
public final class GenericBannerAdapter extends AbstractAdRenderer {

    public GenericBannerAdapter(@NotNull BannerEventTracker tracker) {
        super(tracker);
    }

    @Override
    public final void loadAd(@NotNull String adUnitId, boolean isAutoClick, @NotNull HashMap customParameters) {
        reportFailure(AdErrorCode.ERROR_NOT_SUPPORTED_PLATFORM.getCode(), "ERROR_NOT_SUPPORTED_PLATFORM");
    }

    /** Never loaded, so there is nothing to show. */
    @Override
    public final boolean showAd(@NotNull Context context, @NotNull ViewGroup adContainer) {
        return false;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void reset() {
    }
}
