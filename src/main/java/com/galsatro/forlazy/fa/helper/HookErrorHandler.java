/*
 * Decides whether a Throwable from a hooked message should be swallowed. It asks
 * CrashHandler.isIgnorable with the two type sets. If the throwable is ignorable, it is logged and
 * recorded to Crashlytics, and TRUE is returned. Otherwise FALSE tells the caller to rethrow.
 */
package com.galsatro.forlazy.fa.helper;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Set;
import kotlin.ExceptionsKt;

import kotlin.jvm.functions.Function1;

public final class HookErrorHandler implements Function1 {
    public final CrashHandler owner;
    public final Set allowedTypes;
    public final Set ignoredTypes;

    public HookErrorHandler(CrashHandler crashHandler, Set set, Set set2) {
        this.owner = crashHandler;
        // The second constructor argument becomes ignoredTypes and the third allowedTypes, and
        // isIgnorable receives them in that same order.
        this.ignoredTypes = set;
        this.allowedTypes = set2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument fails with ClassCastException here.
        Throwable th = (Throwable) obj;
        CrashHandler crashHandler = this.owner;
        crashHandler.getClass();
        Set set = this.ignoredTypes;
        Set set2 = this.allowedTypes;
        if (!CrashHandler.isIgnorable(th, set, set2)) {
            return Boolean.FALSE;
        }
        Log.e("xxcauep:", "hookHandleMessage: " + ExceptionsKt.stackTraceToString(th));
        FirebaseCrashlytics.getInstance().recordException(th);
        return Boolean.TRUE;
    }
}
