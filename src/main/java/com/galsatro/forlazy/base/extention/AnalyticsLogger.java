/*
 * Sends one analytics event through Firebase, converting the parameter map to a Bundle first. Any
 * exception, including one thrown by the conversion for an unsupported value type, is caught, so
 * logging never throws to the caller.
 */
package com.galsatro.forlazy.base.extention;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galsatro.forlazy.base.common.Ktx;

import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsLogger {
    public static final void logEvent(@NotNull String str, @NotNull Map<String, ? extends Object> map) {
        try {
            Result.Companion companion = Result.Companion;

            Application app = Ktx.app;

            FirebaseAnalytics.getInstance(app).logEvent(str, MapBundleExt.toBundle(map));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // The failure result is created but not kept or returned.
            ResultKt.createFailure(th);
        }
    }
}
