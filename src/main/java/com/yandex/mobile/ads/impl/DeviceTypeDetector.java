/*
 * Classifies the device as TV, tablet or phone. TV is decided first: from the UI mode on platform
 * level 13 and above, or, below that level, from a missing touchscreen on a screen of 15 inches or
 * more. Otherwise a diagonal of at least 7 inches or a smallest side of 600 dp means tablet, and
 * anything else is a phone.
 */
package com.yandex.mobile.ads.impl;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class DeviceTypeDetector {
    @NotNull
    private final MetricsHelper metricsHelper;
    @NotNull
    private final PointHelper pointHelper;

    public DeviceTypeDetector() {
        this(new MetricsHelper());
    }

    public DeviceTypeDetector(@NotNull MetricsHelper metricsHelper) {
        this.metricsHelper = metricsHelper;
        this.pointHelper = new PointHelper();
    }

    @NotNull
    public final DeviceType detectDeviceType(@NotNull Context context) {
        Object hasTouchscreen;
        DisplayMetrics displayMetrics = ContextHelper.getDisplayMetrics(context, "context");
        Point displaySize = this.pointHelper.getDisplaySize(context);
        float width = (float) displaySize.x;
        float height = (float) displaySize.y;
        float density = displayMetrics.density;
        // Smallest screen side in dp; for example, 1080x1920 pixels at density 3.0 gives min(360,
        // 640) = 360.
        float smallestWidthDp = RangesKt.coerceAtMost(width / density, height / density);
        // Density is a multiple of the 160 dpi baseline, so 3.0 maps to 480 dots per inch. That
        // 1080x1920 screen is then 2.25 by 4.0 inches, about 4.59 inches diagonal, and ends as
        // PHONE.
        float dotsPerInch = density * 160;
        float widthInches = width / dotsPerInch;
        float heightInches = height / dotsPerInch;
        // screen diagonal in inches
        double diagonalInches = Math.sqrt(heightInches * heightInches + widthInches * widthInches);
        if (SdkChecker.isSdkAtLeast(13)) {
            Object systemService = context.getSystemService("uimode");
            UiModeManager uiModeManager = (systemService instanceof UiModeManager) ? (UiModeManager) systemService : null;
            // 4 is the television UI mode type
            if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) {
                return DeviceType.TV;
            }
        } else if (diagonalInches >= 15.0d) {
            metricsHelper.getClass();
            boolean touchscreenPresent = false;
            try {
                hasTouchscreen = Boolean.valueOf(context.getPackageManager().hasSystemFeature("android.hardware.touchscreen"));
            } catch (Throwable th) {
                ErrorLogger.logError();
                hasTouchscreen = null;
            }
            if (hasTouchscreen != null) {
                touchscreenPresent = ((Boolean) hasTouchscreen).booleanValue();
            }
            if (!touchscreenPresent) {
                return DeviceType.TV;
            }
        }
        // Either test is enough: 1600x2560 at density 2.0 has an 800 dp smallest side, so it is
        // TABLET. A screen of 15 inches or more that has a touchscreen also lands here.
        if (diagonalInches >= 7.0d || smallestWidthDp >= 600.0f) {
            return DeviceType.TABLET;
        }
        return DeviceType.PHONE;
    }
}
