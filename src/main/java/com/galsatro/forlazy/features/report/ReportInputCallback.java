/*
 * One Function1 serves two report-screen callbacks, chosen by the kind given at construction. Kind
 * 0 takes typed weight text, stores it on the fragment and opens the date picker. Any other kind
 * takes a ToggleEvent and closes the weight and date sheets when the event is off. Both paths
 * return Unit and cast their argument, so the kind must match the value type the caller passes.
 */
package com.galsatro.forlazy.features.report;

import android.text.TextUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.galsatro.forlazy.base.database.entity.MyUserInfoEntity;
import com.galsatro.forlazy.framework.widgetui.DatePickerSheet;
import com.galsatro.forlazy.framework.widgetui.WeightPickerSheet;

import events.ToggleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportInputCallback implements Function1 {
    public final int callbackKind;
    public final ReportHomeFragment fragment;

    public ReportInputCallback(ReportHomeFragment reportHomeFragment, int kind) {
        this.callbackKind = kind;
        this.fragment = reportHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.callbackKind) {
            case 0:
                String input = (String) value;
                // TextUtils.isEmpty treats null and an empty string alike, so neither changes the
                // fragment.
                if (!TextUtils.isEmpty(input)) {
                    ReportHomeFragment reportHomeFragment = this.fragment;
                    try {
                        // For "72.5" currentWeight becomes 72.5; for "abc" parseDouble throws
                        // before any field is assigned.
                        reportHomeFragment.currentWeight = Double.parseDouble(input);
                        MyUserInfoEntity myUserInfoEntity = reportHomeFragment.userInfo;
                        // Without loaded user info the unit type falls back to 0.
                        reportHomeFragment.unitType = myUserInfoEntity != null ? myUserInfoEntity.heightUnit : 0;
                        reportHomeFragment.showDatePicker();
                    } catch (Exception e) {
                        // input that is not a number is ignored
                    }
                }
                return Unit.INSTANCE;
            default:
                // Only a disabled event acts; an enabled one returns Unit with no change.
                if (!((ToggleEvent) value).enabled) {
                    ReportHomeFragment fragment = this.fragment;
                    // Either sheet or its dialog may be absent, so each is checked before
                    // dismissing.
                    WeightPickerSheet weightPickerSheet = fragment.weightDialog;
                    if (weightPickerSheet != null) {
                        BottomSheetDialog dialog = weightPickerSheet.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    DatePickerSheet datePickerSheet = fragment.datePickerDialog;
                    if (datePickerSheet != null) {
                        BottomSheetDialog dialog2 = datePickerSheet.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
