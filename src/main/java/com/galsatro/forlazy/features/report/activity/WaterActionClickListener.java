/*
 * Debounces a button click on the water screen, then starts WaterWaveLoopCoroutine with the
 * binding and activity. The coroutine is launched on the activity's lifecycleScope with the
 * default context and immediate start. Because the scope belongs to the activity, the coroutine is
 * cancelled when that lifecycle is destroyed.
 */
package com.galsatro.forlazy.features.report.activity;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galsatro.forlazy.features.report.databinding.ActivityWaterBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WaterActionClickListener implements View.OnClickListener {
    public final AppCompatButton button;
    public final WaterActivity activity;
    public final ActivityWaterBinding binding;

    public WaterActionClickListener(AppCompatButton appCompatButton, WaterActivity waterActivity, ActivityWaterBinding activityWaterBinding) {
        this.button = appCompatButton;
        this.activity = waterActivity;
        this.binding = activityWaterBinding;
    }

    @Override
    public final void onClick(View view) {
        View btn = button;
        // Ignore clicks within 500 ms of the last handled one
        Object tag = btn.getTag(101010111);
        Long prev = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as time 0, so nothing blocks the first click.
        long last = prev != null ? prev : 0L;
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return;
        }
        WaterActivity waterActivity = activity;
        // launch returns at once, so the timestamp below is set before the coroutine finishes. A
        // click 500 ms later can therefore start a second coroutine while the first still runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(waterActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WaterWaveLoopCoroutine(binding, waterActivity, null));
        btn.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
