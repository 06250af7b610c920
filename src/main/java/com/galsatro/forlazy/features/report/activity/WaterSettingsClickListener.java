/*
 * Debounces a click on an ImageButton and logs the behavior event waterpage_setting_click with no
 * parameters. It then starts WaterTipsCoroutine for the activity on that activity's
 * lifecycleScope.
 */
package com.galsatro.forlazy.features.report.activity;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;

import analytics.EventLogger;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WaterSettingsClickListener implements View.OnClickListener {
    public final ImageButton button;
    public final WaterActivity activity;

    public WaterSettingsClickListener(ImageButton imageButton, WaterActivity waterActivity) {
        this.button = imageButton;
        this.activity = waterActivity;
    }

    @Override
    public final void onClick(View view) {
        View btn = button;
        // Ignore clicks within 500 ms of the last handled one
        Object tag = btn.getTag(101010111);
        Long prev = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as time 0.
        long last = prev != null ? prev : 0L;
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return;
        }
        // The event is logged only for clicks that pass the debounce, so quick repeat taps are
        // logged once.
        EventLogger.logBehavior("waterpage_setting_click", null);
        WaterActivity waterActivity = activity;
        // Tied to the activity's lifecycleScope, the coroutine is cancelled when that lifecycle is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(waterActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WaterTipsCoroutine(waterActivity, null));
        btn.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
