/*
 * Debounced click handler that starts WaterLandingSetCoroutine with the water dialog and its
 * binding. The coroutine runs in the dialog's lifecycle scope, so it is cancelled when that
 * lifecycle is destroyed and never outlives the dialog.
 */
package com.galsatro.forlazy.features.notification.landing;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import com.galsatro.forlazy.features.notification.databinding.LayoutLandingWaterBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WaterLaunchClickListener implements View.OnClickListener {
    public final LinearLayout view;

    public final NotificationWaterLandingDialog dialog;

    public final LayoutLandingWaterBinding binding;

    public WaterLaunchClickListener(LinearLayout view, NotificationWaterLandingDialog dialog, LayoutLandingWaterBinding binding) {
        this.view = view;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        // the tag holds the time of the last handled click; clicks within 500 ms are ignored
        Object tag = view2.getTag(101010111);
        // A missing or non-Long tag counts as 0, so the first tap passes.
        long j = 0L;
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Long l = (Long) tag;
        if (l != null) {
            j = l.longValue();
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - j >= 500) {
            // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
            // body at once. launch returns without waiting, so the 500 ms window below starts at
            // launch time, not when the coroutine finishes. A slow body can therefore overlap a
            // second run started after 500 ms.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WaterLandingSetCoroutine(this.dialog, this.binding, null));
            view2.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
    }
}
