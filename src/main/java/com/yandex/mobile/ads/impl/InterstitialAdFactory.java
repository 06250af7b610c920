/*
 * Builds an InterstitialAd with its helpers. Each call creates a fresh viewability tracker, event
 * logger, context provider and config provider, plus an interstitial AdTypeConfig and a
 * controller.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdFactory {
    @NotNull
    private final ViewContext viewContext;

    public InterstitialAdFactory(@NotNull ViewContextSource src) {
        this.viewContext = src;
    }

    @NotNull
    public final InterstitialAd create(@NotNull Context context, @NotNull AdLoadListener<InterstitialAd> listener, @NotNull AdRequestData request, TrackingConfig config) {
        ViewabilityTracker viewabilityTracker = new ViewabilityTracker();
        AdEventLogger adEventLogger = new AdEventLogger();
        ContextProvider contextProvider = new ContextProvider(context);
        AdConfigProvider adConfigProvider = new AdConfigProvider(context, config);
        // The same viewContext from the constructor goes into every ad this factory creates. The
        // tracker and config provider built here are shared between one ad and its controller.
        AdTypeConfig adTypeConfig = new AdTypeConfig(AdType.INTERSTITIAL, this.viewContext);
        return new InterstitialAd(
            context,
            this.viewContext,
            listener,
            request,
            viewabilityTracker,
            adEventLogger,
            contextProvider,
            adConfigProvider,
            adTypeConfig,
            new InterstitialAdController(context, adTypeConfig, viewabilityTracker, adConfigProvider)
        );
    }
}
