package com.galsatro.forlazy.features.notification.controller;

/**
 * 全局开关
 */
public final class NotificationConfig {

    public static final boolean permissionCheckEnabled = true;
    public static final boolean backgroundCheckEnabled = true;
    /**
     * When false, refreshIntervals leaves every offsetMillis unchanged.
     */
    public static final boolean timeWindowEnabled = true;


    /**
     * Zero disables the install-age wait, so any non-negative elapsed time passes.
     */
    public static final long minInstallAgeMillis = 0 * 1000L;
    public static final long minDispatchIntervalMillis = 180 * 1000L; // 至少间隔3分钟

    /**
     * A media knowledge notification's text, kept for its landing dialog: mediaIndex picks the
     * built-in background when isMedia is set.
     */
    public String title;
    public String content;
    public String mediaIndex;
    public boolean isMedia;

}
