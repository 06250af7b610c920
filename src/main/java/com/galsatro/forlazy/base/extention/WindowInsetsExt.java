package com.galsatro.forlazy.base.extention;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Each request goes through runWhenInsetsReady, so it runs now if insets are known and is queued
 * otherwise.
 */
public final class WindowInsetsExt {
    // Pads the view by the navigation bar at the bottom.
    public static final void requestInsets(@NotNull View view) {
        ViewAttachExt.runWhenInsetsReady(new Function1<Insets, Unit>() {
            @Override
            public Unit invoke(Insets insets) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + insets.bottom);
                return Unit.INSTANCE;
            }
        }, view);
    }

    // Asks the framework to dispatch the window insets to the view again.
    public static final void requestApplyInsets(@NotNull View view) {
        ViewAttachExt.runWhenInsetsReady(new Function1<Insets, Unit>() {
            @Override
            public Unit invoke(Insets insets) {
                ViewCompat.requestApplyInsets(view);
                return Unit.INSTANCE;
            }
        }, view);
    }

    // Pads the view by the status bar at the top, so it sits below it.
    public static final void requestFitInsets(@NotNull View view) {
        ViewAttachExt.runWhenInsetsReady(new Function1<Insets, Unit>() {
            @Override
            public Unit invoke(Insets insets) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + insets.top, view.getPaddingRight(), view.getPaddingBottom());
                return Unit.INSTANCE;
            }
        }, view);
    }

    public static final void setLightStatusBars(@NotNull Activity activity, boolean z) {
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(z);
    }

    public static final void setStatusBarColor(@NotNull Activity activity, int i) {
        try {
            Window window = activity.getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(Integer.MIN_VALUE);
            // The flag must be set before the colour, because the status bar background is drawn
            // only with it. On API 35 and above, the colour is applied through the queued action,
            // not through setStatusBarColor: the decor view shows through the transparent bar.
            if (Build.VERSION.SDK_INT >= 35) {
                ViewAttachExt.runWhenInsetsReady(new Function1<Insets, Unit>() {
                    @Override
                    public Unit invoke(Insets insets) {
                        window.getDecorView().setBackgroundColor(i);
                        return Unit.INSTANCE;
                    }
                }, window.getDecorView());
            } else {
                window.setStatusBarColor(i);
            }
        } catch (Exception e) {
            Log.e("WindowInsetsExt", "Error setting status bar color", e);
        }
    }
}
