package com.galsatro.forlazy.features.report.widget;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.galsatro.forlazy.base.templatemodel.HydrationController;

/**
 * The cup sheet's confirm button: stores the picked daily goal, closes the sheet and tells the
 * water screen (its settings dispatcher). Clicks within 500 ms of the last one are ignored.
 */
public final class SheetClickListener implements View.OnClickListener {
    public final TextView button;
    public final VolumePickerSheet picker;

    public SheetClickListener(TextView button, VolumePickerSheet picker) {
        this.button = button;
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        Object tag = button.getTag(101010111);
        long last = tag instanceof Long ? (Long) tag : 0L;
        if (SystemClock.elapsedRealtime() - last < 500L) {
            return;
        }
        // Only "ml" can be picked, so the amount is read in unit 0.
        int amount = picker.readAmount(0);
        if (amount > 0) {
            HydrationController.maxIntakePreference.setStoredValue(amount);
        }
        picker.getSheet().dismiss();
        picker.getSettings().invoke();
        button.setTag(101010111, SystemClock.elapsedRealtime());
    }
}
