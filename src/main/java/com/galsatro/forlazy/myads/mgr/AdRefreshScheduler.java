/*
 * Holds static ad request objects, each built with an empty string, plus empty session, placement,
 * unit and token strings. refreshAdsIfStale reads a saved timestamp and returns early during the
 * early-morning window or when the last refresh is recent. Otherwise it loads appOpenState and
 * appOpenCache and saves the current time, which makes calls within the next hour return early.
 */
package com.galsatro.forlazy.myads.mgr;

import ads.mediation.AdapterFactory;

import app.ads.request.BannerRequest;
import app.ads.request.InterstitialRequest;
import app.ads.request.NativeAdRequest;
import app.ads.request.SplashRequest;

import common.ObjectUtil;

import com.galsatro.forlazy.base.tooler.SharedPrefsManager;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

public final class AdRefreshScheduler {
    @NotNull
    public static InterstitialRequest interstitialState = new InterstitialRequest("");
    @NotNull
    public static NativeAdRequest rewardState = new NativeAdRequest("");
    @NotNull
    public static SplashRequest bannerState = new SplashRequest("");
    @NotNull
    public static SplashRequest nativeState;
    @NotNull
    public static BannerRequest splashState;
    @NotNull
    public static InterstitialRequest appOpenState;
    @NotNull
    public static BannerRequest appOpenCache;
    @NotNull
    public static String sessionId;
    @NotNull
    public static String placementId;
    @NotNull
    public static String adUnitId;
    @NotNull
    public static String requestToken;

    static {
        AdapterFactory adapterFactory = AdapterFactory.DEFAULT;

        nativeState = new SplashRequest("");
        splashState = new BannerRequest("");

        appOpenState = new InterstitialRequest("");
        appOpenCache = new BannerRequest("");

        sessionId = "";
        placementId = "";
        adUnitId = "";
        requestToken = "";
    }

    public static void refreshAdsIfStale() {
        SharedPrefsManager sharedPrefs = SharedPrefsManager.INSTANCE;
        long lastSuccessTs = sharedPrefs.getLong("ky_ts_last_suc_do");
        // Field 11 is Calendar.HOUR_OF_DAY, so hour runs from 0 to 23 in the default time zone. At
        // 04:59 the hour is 4 and the method returns; at 05:00 the hour is 5 and the check moves
        // on to the age test.
        int hour = Calendar.getInstance().get(11);
        // skipped from midnight to 5 o'clock and when the last refresh is less than an hour old
        if (0 <= hour && hour < 5 || System.currentTimeMillis() - lastSuccessTs < 3_600_000) return;

        appOpenState.load(false, new ObjectUtil());
        appOpenCache.load(false, new ObjectUtil());
        // The time is saved as soon as both load calls return, whatever happens to the loads, and
        // that starts the next one-hour wait.
        sharedPrefs.putLong2(System.currentTimeMillis(), "ky_ts_last_suc_do");
    }
}
