package com.galsatro.forlazy.framework.widgetui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galsatro.forlazy.R;
import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.framework.databinding.ViewChooseWeightStep1Binding;

import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet for entering a weight: a wheel of whole units and a wheel of tenths, in the unit
 * the user weighs in (kg or lb). Confirm hands the weight as text ("72.5") to onConfirm.
 */
public final class WeightPickerSheet {
    public final BottomSheetDialog dialog;
    private final TextView titleView;
    private final TextView confirmView;
    private final NumberPicker wholePicker;
    private final NumberPicker tenthPicker;
    private final NumberPicker unitPicker;
    private String title = "";
    private String confirmText = "";
    private Function1 onConfirm;

    public WeightPickerSheet(Context context) {
        this.dialog = new BottomSheetDialog(context);
        ViewChooseWeightStep1Binding binding = ViewChooseWeightStep1Binding.inflate(LayoutInflater.from(context));
        this.dialog.setContentView(binding.getRoot());
        this.titleView = this.dialog.findViewById(R.id.tvTime);
        this.confirmView = this.dialog.findViewById(R.id.tvValue);
        this.wholePicker = this.dialog.findViewById(R.id.npWeightMain);
        this.tenthPicker = this.dialog.findViewById(R.id.npWeightUnit);
        this.unitPicker = this.dialog.findViewById(R.id.npValue);
        this.tenthPicker.setMinValue(0);
        this.tenthPicker.setMaxValue(9);
        TextView cancel = this.dialog.findViewById(R.id.tvUnit);
        cancel.setText(android.R.string.cancel);
        this.confirmView.setText(android.R.string.ok);
        cancel.setOnClickListener(v -> this.dialog.dismiss());
        this.confirmView.setOnClickListener(v -> {
            Function1 callback = this.onConfirm;
            if (callback != null) {
                callback.invoke(this.wholePicker.getValue() + "." + this.tenthPicker.getValue());
            }
            this.dialog.dismiss();
        });
    }

    /**
     * Shows one of the user's two weights in its own unit (0 kg, 1 lb): with [target] the goal
     * (weightValue/weightUnit), else the current weight, which this version keeps under
     * heightValue/heightUnit (the profile reads both with the weight units).
     */
    public final void bindWeight(MyUserInfoEntity user, boolean target) {
        double weight = target ? user.weightValue : user.heightValue;
        boolean pounds = (target ? user.weightUnit : user.heightUnit) == 1;
        this.wholePicker.setMinValue(pounds ? 44 : 20);
        this.wholePicker.setMaxValue(pounds ? 660 : 300);
        int tenths = (int) Math.round(weight * 10);
        this.wholePicker.setValue(tenths / 10);
        this.tenthPicker.setValue(tenths % 10);
        this.unitPicker.setDisplayedValues(null);
        this.unitPicker.setMinValue(0);
        this.unitPicker.setMaxValue(0);
        this.unitPicker.setDisplayedValues(new String[]{pounds ? "lb" : "kg"});
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
        this.titleView.setText(title);
    }

    public final String getConfirmText() {
        return this.confirmText;
    }

    public final void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        this.confirmView.setText(confirmText);
    }

    public final Function1 getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(Function1 onConfirm) {
        this.onConfirm = onConfirm;
    }
}
