/*
 * Confirms a height picker sheet: a click reads the chosen height from the HeightPickerSheet,
 * passes it to the callback as a string and dismisses the sheet's dialog. Clicks less than 500 ms
 * after the last accepted one are ignored. The accepted click's time is kept as a tag on the label
 * view, so every listener bound to that same label shares it.
 */
package app.dispatch3;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galsatro.forlazy.framework.widgetui.HeightPickerSheet;

import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {

    public final TextView label;
    public final HeightPickerSheet pickerHolder;
    public final Function1 callback;

    public DebouncedClickListener(TextView label, HeightPickerSheet pickerHolder, Function1 listener) {
        this.label = label;
        this.pickerHolder = pickerHolder;
        this.callback = listener;
    }

    @Override
    public final void onClick(View view) {
        View label = this.label;
        // the time of the last accepted click is kept as a view tag
        Object tag = label.getTag(101010111);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as time 0, so the first click normally passes the
        // check.
        long tagTimestamp = lastClick != null ? lastClick.longValue() : 0L;
        if (SystemClock.elapsedRealtime() - tagTimestamp < 500L) {
            return;
        }
        HeightPickerSheet pickerHolder = this.pickerHolder;
        if (!pickerHolder.metric) {
            // In non-metric mode the two stored parts are combined as lastImperialValue × 12 +
            // lastMetricValue; e.g. 5 and 7 give "67".
            String title = String.valueOf((pickerHolder.lastImperialValue * 12) + pickerHolder.lastMetricValue);
            callback.invoke(title);
            AppCompatDialog dialog = pickerHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            CharSequence text = null;
            AppCompatDialog dialog = pickerHolder.dialog;
            if (dialog != null) {
                TextView tv = (TextView) dialog.findViewById(2131364417);
                if (tv != null) {
                    text = tv.getText();
                }
            }
            // Passes the text of the dialog's value view; if the dialog or view is absent, text
            // stays null and String.valueOf passes the string "null".
            callback.invoke(String.valueOf(text));
            AppCompatDialog dialogLocal = pickerHolder.dialog;
            if (dialogLocal != null) {
                dialogLocal.dismiss();
            }
        }
        // The timestamp is stored only after an accepted click, so ignored clicks do not extend
        // the 500 ms window.
        label.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
