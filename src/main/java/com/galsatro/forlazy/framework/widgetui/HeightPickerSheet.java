package com.galsatro.forlazy.framework.widgetui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.framework.databinding.ViewChooseWeightStep1NBinding;

import app.dispatch3.DebouncedClickListener;
import app.dispatch3.MultiCallback;

import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet for entering the height on a ruler, in the unit the user's height is kept in:
 * centimetres, or feet and inches (distanceUnit 2). Confirm (DebouncedClickListener) hands it to
 * onConfirm as text in that unit: the centimetres shown, or the total inches.
 */
public final class HeightPickerSheet {
    public final AppCompatDialog dialog;
    public final TextView valueText;
    private final TextView titleView;
    private final TextView confirmView;
    private final RuleView ruler;
    public boolean metric = true;
    // The label's feet and inches (MultiCallback), and the ruler's last reading that confirm reads.
    public int feet;
    public int inches;
    public int lastImperialValue;
    public int lastMetricValue;

    public HeightPickerSheet(Context context) {
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        this.dialog = sheet;
        sheet.setContentView(ViewChooseWeightStep1NBinding.inflate(LayoutInflater.from(context)).getRoot());
        this.titleView = sheet.findViewById(R.id.tvTime);
        this.confirmView = sheet.findViewById(R.id.tvValue);
        this.valueText = sheet.findViewById(R.id.textView_0a41);
        this.ruler = sheet.findViewById(R.id.pickerWeight);
        this.confirmView.setText(android.R.string.ok);
        RuleView.OnScaleChangeListener imperialLabel = new MultiCallback(this, 0);
        this.ruler.setOnScaleChangeListener((major, minor) -> {
            if (this.metric) {
                this.valueText.setText(String.valueOf(major));
            } else {
                imperialLabel.onScaleChange(major, minor);
            }
            this.lastImperialValue = major;
            this.lastMetricValue = minor;
        });
    }

    /**
     * Puts the user's height (targetWeight, the userHeight column) on the ruler: 90-250 cm, or
     * 3'0''-8'0'' in inches; no height yet starts at 170 cm or 5'7''.
     */
    public final void bindHeight(MyUserInfoEntity user) {
        this.metric = user.distanceUnit != 2;
        int height = (int) Math.round(user.targetWeight);
        if (this.metric) {
            this.ruler.setScale(false, 90, 250, height > 0 ? height : 170);
        } else {
            this.ruler.setScale(true, 36, 96, height > 0 ? height : 67);
        }
    }

    public final void setTitle(String title) {
        this.titleView.setText(title);
    }

    public final void setOnConfirm(Function1 onConfirm) {
        this.confirmView.setOnClickListener(new DebouncedClickListener(this.confirmView, this, onConfirm));
    }
}
