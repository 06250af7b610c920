/*
 * Handles taps on the given image view by starting a ReportRetainExitSuspend coroutine in the
 * lifecycle scope of TrainPreviewSaveUserActivity. A tag on the view holds the elapsedRealtime of
 * the last accepted tap, and taps that arrive less than 500 ms later are dropped, so a quick
 * double tap starts one coroutine.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PreviewSaveImageClickListener implements View.OnClickListener {

    public final AppCompatImageView view;
    public final TrainPreviewSaveUserActivity activity;

    public PreviewSaveImageClickListener(AppCompatImageView view, TrainPreviewSaveUserActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        View it = view;
        // The view keeps the time of its last handled click under this tag key; clicks within 500 ms are ignored
        Object tag = it.getTag(101010111);
        // A missing or non-Long tag reads as 0, so a first tap is not held back; taps at 10000 and
        // 10300 ms give 300 < 500, so the second is ignored.
        Long clickTimeTag = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = clickTimeTag != null ? ((Number) clickTimeTag).longValue() : 0L;
        if (SystemClock.elapsedRealtime() - lastClickTime >= 500) {
            TrainPreviewSaveUserActivity trainPreviewSaveUserActivity = activity;
            // Launching in lifecycleScope ties the coroutine to the activity, so it is cancelled
            // when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(trainPreviewSaveUserActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportRetainExitSuspend(trainPreviewSaveUserActivity, null));
            it.setTag(101010111, SystemClock.elapsedRealtime());
        }
    }
}
