/*
 * Bridges a notification permission request to a suspended coroutine. A denial resumes the
 * coroutine with FALSE, logs a first-denial event once and may run onDenied. A grant may send a
 * daily report, logs a first-allow event once and a per-day allow event on days other than the
 * install day. It then clears the forever-reject state and resumes with TRUE. Each once-only event
 * is gated by a boolean in the helper's shared preferences.
 */
package com.galsatro.forlazy.fa.helper;

import android.content.SharedPreferences;
import android.os.Build;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import analytics.EventLogger;
import analytics.report.EventReporter;
import com.galsatro.forlazy.base.common.LaunchDateTracker;
import com.galsatro.forlazy.base.common.OneTimePrefs;
import com.galsatro.forlazy.base.common.PermissionRequest;
import kotlin.Result;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CancellableContinuation;

public final class NotificationPermissionCallback implements PermissionRequest.PermissionCallback {
    public final CancellableContinuation continuation;
    public final Function0<Unit> onDenied;
    public final NotificationPermissionHelper viewModel;

    public NotificationPermissionCallback(NotificationPermissionHelper notificationPermissionHelper, CancellableContinuation continuation, Function0<Unit> function0) {
        this.viewModel = notificationPermissionHelper;
        this.continuation = continuation;
        this.onDenied = function0;
    }

    @Override
    public void onDenied(ArrayList<String> denied) {
        SharedPreferences sharedPreferences = ((OneTimePrefs) this.viewModel.getPrefsLazy().getValue()).preferences;
        // The first-denial event is logged only while this key reads false.
        if (!sharedPreferences.getBoolean("first_open_sysnotification_notallow", false)) {
            EventLogger.logBehavior("first_open_sysnotification_notallow", null);
            Unit unit = Unit.INSTANCE;
            com.applovin.impl.sdk.ad.f_2.k(sharedPreferences, "first_open_sysnotification_notallow", true);
        }
        // Checking isActive first avoids resuming a continuation that has already completed or
        // been cancelled.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Boolean.FALSE);
        }
        // onDenied runs only when at least one permission is listed; an empty list still resumes
        // with FALSE but skips it.
        if (!denied.isEmpty() && this.onDenied != null) {
            this.onDenied.invoke();
        }
    }

    @Override
    public void onGranted() {

        LaunchDateTracker.INSTANCE.getClass();
        // The daily notification report is sent only when this launch-date check returns true.
        if (LaunchDateTracker.INSTANCE.checkAndUpdateLaunchDate(0)) {

            EventReporter.reportNotifyDaily();
        }

        SharedPreferences sharedPreferences = ((OneTimePrefs) this.viewModel.getPrefsLazy().getValue()).preferences;
        if (!sharedPreferences.getBoolean("first_open_sysnotification_allow", false)) {
            // Android 13 (API 33) is where notification permission became a runtime request; below
            // it the event is skipped, but the preference write below still runs.
            if (Build.VERSION.SDK_INT >= 33) {
                EventLogger.logBehavior("first_open_sysnotification_allow", null);
            }
            Unit unit = Unit.INSTANCE;
            com.applovin.impl.sdk.ad.f_2.k(sharedPreferences, "first_open_sysnotification_allow", true);
        }
        OneTimePrefs.InstallDates.getClass();
        if (OneTimePrefs.InstallDates.isInstallDateNotToday()) {
            OneTimePrefs oneTimePrefs = (OneTimePrefs) this.viewModel.getPrefsLazy().getValue();
            // The current date is appended to the key, so each later calendar day has its own flag
            // and can log the event once.
            String str = "notfirstday_appstart_notificationguide_sysallow" + LocalDate.now();
            SharedPreferences sharedPreferences2 = oneTimePrefs.preferences;
            if (!sharedPreferences2.getBoolean(str, false)) {
                EventLogger.logBehavior("notfirstday_appstart_notificationguide_sysallow", null);
                Unit unit2 = Unit.INSTANCE;
                com.applovin.impl.sdk.ad.f_2.k(sharedPreferences2, str, true);
            }
        }

        // The forever-reject flag is cleared before the waiting coroutine resumes, so the resumed
        // code sees the cleared state.
        this.viewModel.setIs_forever_reject(false);
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Boolean.TRUE);
        }
    }
}
