package com.galsatro.forlazy.base.extention;

import N5.C3_2;
import N5.K5_2;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.view.A_2;
import androidx.core.view.e0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each request goes through runWhenInsetsReady, so it runs now if insets are known and is queued
 * otherwise.
 */
public final class WindowInsetsExt {
    public static final void requestInsets(@NotNull View view) {
        ViewAttachExt.runWhenInsetsReady(new C3_2(view, 1), view);
    }

    public static final void requestApplyInsets(@NotNull View view) {
        ViewAttachExt.runWhenInsetsReady(new E5.f_2(view, 2), view);
    }

    public static final void requestFitInsets(@NotNull View view) {
        ViewAttachExt.runWhenInsetsReady(new K5_2(view, 5), view);
    }

    public static final void setLightStatusBars(@NotNull Activity activity, boolean z) {
        Window window = activity.getWindow();
        View decorView = activity.getWindow().getDecorView();
        A_2 viewController = new A_2(decorView);
        e0_2.e_2 controllerImpl;
        // From API 30 the window's own insets controller is used; older versions use the
        // window-based implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            e0_2.d_2 api30Impl = new e0_2.d_2(window.getInsetsController(), viewController);
            controllerImpl = api30Impl;
            api30Impl.c = window;
        } else {
            controllerImpl = new e0_2.c_2(window, viewController);
        }
        controllerImpl.d(z);
    }

    public static final void setStatusBarColor(@NotNull Activity activity, int i) {
        try {
            Window window = activity.getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(Integer.MIN_VALUE);
            // The flag must be set before the colour, because the status bar background is drawn
            // only with it. On API 35 and above, the colour is applied through the queued action,
            // not through setStatusBarColor.
            if (Build.VERSION.SDK_INT >= 35) {
                K.e_2 insets = ViewAttachExt.insetsListener;
                ViewAttachExt.runWhenInsetsReady(new androidx.room.b_2(i, 1, window), window.getDecorView());
            } else {
                window.setStatusBarColor(i);
            }
        } catch (Exception e) {
            Log.e("WindowInsetsExt", "Error setting status bar color", e);
        }
    }
}
