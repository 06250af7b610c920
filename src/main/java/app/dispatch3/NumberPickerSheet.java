/*
 * Builds a bottom-sheet dialog holding one NumberPicker with confirm and cancel buttons. The
 * constructor inflates the layout and makes the sheet's container wrap its content with no
 * padding. It wires cancel to SecondaryClickDispatcher kind 1, which dismisses, and confirm to
 * ActionClickDispatcher kind 0, which reports the chosen entry to listener. Picker values are
 * one-based: setValues maps a list to positions 1 to size, and selectValue adds 1 to a zero-based
 * index, matching the minus 1 applied on confirm.
 */
package app.dispatch3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galsatro.forlazy.framework.widgetui.NumberPicker;

import java.util.ArrayList;

public final class NumberPickerSheet {
    public final NumberPicker picker;
    public final BottomSheetDialog dialog;
    /**
     * Set by the caller before confirm; while it is null, confirm only dismisses.
     */
    public SelectionCallback listener;

    public NumberPickerSheet(Context context) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        this.dialog = bottomSheetDialog;
        bottomSheetDialog.setContentView(2131559179);
        this.dialog.setCancelable(true);
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(2131362656);
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(2131100731);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            layoutParams.height = -2;
            frameLayout.setLayoutParams(layoutParams);
            frameLayout.setPadding(0, 0, 0, 0);
            // The parent's padding is cleared as well when the parent is a View.
            if (frameLayout.getParent() instanceof View) {
                ((View) frameLayout.getParent()).setPadding(0, 0, 0, 0);
            }
        }
        this.picker = (NumberPicker) this.dialog.findViewById(2131364433);
        View findViewById = this.dialog.findViewById(2131362510);
        View findViewById2 = this.dialog.findViewById(2131363692);
        if (findViewById != null) {
            findViewById.setOnClickListener(new SecondaryClickDispatcher(this, 1));
        }
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new ActionClickDispatcher(this, 0));
        }
    }

    /**
     * Takes a zero-based index; e.g. index 2 sets picker value 3.
     */
    public final void selectValue(int index) {
        NumberPicker numberPicker = this.picker;
        if (numberPicker != null) {
            numberPicker.setValue(index + 1);
        }
    }

    public final void setValues(ArrayList arrayList) {
        // A null or empty list leaves the picker unchanged.
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        NumberPicker numberPicker = this.picker;
        numberPicker.setDisplayedValues(strArr);
        numberPicker.setValue(1);
        // The first entry is selected and the range becomes 1 to size; e.g. three labels give
        // values 1, 2 and 3.
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(arrayList.size());
    }

    /**
     * confirmText goes on the same view that the constructor wires to the confirm listener, and
     * cancelText goes on the cancel view; a fourth text view is always cleared.
     */
    public final void setTexts(String title, String confirmText, String cancelText) {
        AppCompatDialog dialog = this.dialog;
        if (dialog == null) {
            return;
        }
        ((TextView) dialog.findViewById(2131364024)).setText(title);
        ((TextView) dialog.findViewById(2131362905)).setText("");
        ((TextView) dialog.findViewById(2131363692)).setText(confirmText);
        ((TextView) dialog.findViewById(2131362510)).setText(cancelText);
    }

}
