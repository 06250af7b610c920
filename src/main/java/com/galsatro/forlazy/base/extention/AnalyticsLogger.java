package com.galsatro.forlazy.base.extention;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galsatro.forlazy.base.common.Ktx;

import java.util.Map;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsLogger {
    /**
     * Any throwable is caught here, including IllegalArgumentException from toBundle for an
     * unsupported value, so the event is dropped and not thrown to the caller.
     */
    public static final void logEvent(@NotNull String str, @NotNull Map<String, ? extends Object> map) {
        try {
            y7.n_2.a_2 companion = y7.n_2.Companion;

            Application app = Ktx.app;

            FirebaseAnalytics.getInstance(Ktx.AppProvider.getApp()).a.zza(str, MapBundleExt.toBundle(map));
            y7.n_2.constructor_impl(Unit.a);
        } catch (Throwable th) {
            y7.n_2.a_2 companion2 = y7.n_2.Companion;
            C0.p_2.s(th);
        }
    }
}
