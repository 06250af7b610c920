/*
 * Click handler for a layout row that flips the selected state of the binding's toggleView. A 500
 * ms debounce keeps the last handled click time in the row's own tag.
 */
package app.reminder;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galsatro.forlazy.features.train.databinding.TrainReminderDialogBinding;

public final class ToggleSelectedClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final TrainReminderDialogBinding binding;

    public ToggleSelectedClickListener(LinearLayout linearLayout, TrainReminderDialogBinding trainReminderDialogBinding) {
        this.layout = linearLayout;
        this.binding = trainReminderDialogBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinearLayout linearLayout = this.layout;
        // Ignore clicks within 500 ms of the previous handled click.
        Object tag = linearLayout.getTag(101010111);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        // With no tag the last time is 0. For example, a click at 20,000 ms followed by one at
        // 20,400 ms drops the second, because 400 is less than 500.
        long longValue = lastClickTime != null ? lastClickTime.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - longValue < 500) {
            return;
        }
        ImageView imageView = this.binding.toggleView;
        // Each accepted click inverts the state, so two accepted clicks restore the original
        // state.
        imageView.setSelected(!imageView.isSelected());
        // Only clicks that change the state reset the debounce window.
        linearLayout.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
