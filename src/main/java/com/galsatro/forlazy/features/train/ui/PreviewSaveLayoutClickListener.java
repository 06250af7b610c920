/*
 * Handles taps on the given layout by starting a TrainPreviewAlarmPromptCoroutine in the lifecycle
 * scope of TrainPreviewSaveUserActivity. A tag on the layout keeps the elapsedRealtime of the last
 * accepted tap, and any tap less than 500 ms after it is dropped, so repeated tapping launches the
 * coroutine once.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PreviewSaveLayoutClickListener implements View.OnClickListener {

    public final ConstraintLayout layout;
    public final TrainPreviewSaveUserActivity activity;

    public PreviewSaveLayoutClickListener(ConstraintLayout layout, TrainPreviewSaveUserActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View it = layout;
        // The view keeps the time of its last handled click under this tag key; clicks within 500 ms are ignored
        Object tag = it.getTag(101010111);
        // A missing or non-Long tag counts as 0, so a first tap passes; taps at 20000 and 20600 ms
        // give 600 ≥ 500, so both are handled.
        Long clickTimeTag = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = clickTimeTag != null ? ((Number) clickTimeTag).longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime >= 500) {
            TrainPreviewSaveUserActivity trainPreviewSaveUserActivity = activity;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(trainPreviewSaveUserActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrainPreviewAlarmPromptCoroutine(trainPreviewSaveUserActivity, null));
            // The time is stamped after the launch, so the 500 ms window counts from the end of
            // the handled tap.
            it.setTag(101010111, SystemClock.elapsedRealtime());
        }
    }
}
