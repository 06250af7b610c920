package app.reminder;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.galsatro.forlazy.base.common.SportAlarmTime;
import com.galsatro.forlazy.features.train.databinding.OnceReminderDialogBinding;
import com.galsatro.forlazy.framework.widgetui.NumberPicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OnceReminderClickListener implements View.OnClickListener {
    public final TextView textView;
    public final OnceReminderDialogBinding binding;
    public final OnceReminderDialog dialog;

    public OnceReminderClickListener(TextView textView, OnceReminderDialogBinding onceReminderDialogBinding, OnceReminderDialog onceReminderDialog) {
        this.textView = textView;
        this.binding = onceReminderDialogBinding;
        this.dialog = onceReminderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView = this.textView;
        // Ignore clicks within 500 ms of the previous handled click.
        Object tag = textView.getTag(101010111);
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long longValue = lastClickTime != null ? lastClickTime.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - longValue < 500) {
            return;
        }
        OnceReminderDialogBinding onceReminderDialogBinding = this.binding;
        // hourPicker holds the hour, amPmPicker the AM/PM choice and minutePicker the minute.
        NumberPicker numberPicker = onceReminderDialogBinding.hourPicker;
        int value = numberPicker.getValue();
        NumberPicker numberPicker2 = onceReminderDialogBinding.amPmPicker;
        // A visible amPmPicker at 1 adds 12, e.g. 9 becomes 21. A hidden one leaves the hour as
        // read.
        if (numberPicker2.getVisibility() == 0 && numberPicker2.getValue() == 1) {
            value += 12;
        }
        NumberPicker numberPicker3 = onceReminderDialogBinding.minutePicker;
        int value2 = numberPicker3.getValue();
        // The time is stored before the optional listener runs.
        SportAlarmTime.INSTANCE.setTime(value, value2);
        OnceReminderDialog onceReminderDialog = this.dialog;
        Function3<OnceReminderDialog, Integer, Integer, Unit> onceReminderListener = onceReminderDialog.getOnTimeSet();
        if (onceReminderListener != null) {
            // The listener gets the minute, read again from minutePicker, and then the 24-hour
            // hour, as the dialog's onTimeSet takes them. The dialog closes whether or not a
            // listener is set.
            onceReminderListener.invoke(onceReminderDialog, numberPicker3.getValue(), value);
        }
        onceReminderDialog.confirm();
        textView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
