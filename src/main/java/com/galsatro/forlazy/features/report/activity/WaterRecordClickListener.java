/*
 * Debounces a button click and starts WaterStateRefreshCoroutine with the activity and binding. It
 * launches on CoroutineScopes.scope rather than on the activity's lifecycleScope, which the other
 * water listeners use.
 */
package com.galsatro.forlazy.features.report.activity;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.galsatro.forlazy.base.extention.CoroutineScopes;
import com.galsatro.forlazy.features.report.databinding.ActivityWaterBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WaterRecordClickListener implements View.OnClickListener {
    public final AppCompatButton button;
    public final WaterActivity activity;
    public final ActivityWaterBinding binding;

    public WaterRecordClickListener(AppCompatButton appCompatButton, WaterActivity waterActivity, ActivityWaterBinding activityWaterBinding) {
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
        // A missing or non-Long tag is read as time 0.
        long last = prev != null ? prev : 0L;
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return;
        }
        // Cancelling this job does not follow the activity's lifecycleScope. launch returns right
        // away, so the timestamp marks when the coroutine was started, not when it finished.
        BuildersKt.launch(CoroutineScopes.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WaterStateRefreshCoroutine(activity, binding, null));
        btn.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
