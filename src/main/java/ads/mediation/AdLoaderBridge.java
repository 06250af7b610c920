/*
 * Contract for ad loader bridges: build a loader from an object, platform and format, plus
 * initialization, ad unit id and mute setters.
 */
package ads.mediation;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface AdLoaderBridge {
    AdReportInfo createLoader(@NotNull Object obj, @NotNull AdPlatform adRequestParams, @NotNull AdFormat adFormat);

    void initialize(@NotNull Context context);

    void setAdUnitId(@NotNull String str);

    void setMuted(boolean z);
}
