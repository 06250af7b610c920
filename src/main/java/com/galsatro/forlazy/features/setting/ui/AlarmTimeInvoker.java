package com.galsatro.forlazy.features.setting.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Time callback for one alarm row. It forwards the picked hour and minute, with the stored hour
 * and minute, to ShowTimePickerCoroutine.onTimeSet.
 */
public final class AlarmTimeInvoker implements Function2 {
        public final AlarmSettingActivity activity;
        public final int storedMinute;
        public final int storedHour;

        public AlarmTimeInvoker(int i, int i2, AlarmSettingActivity alarmSettingActivity) {
            this.storedHour = i;
            this.storedMinute = i2;
            this.activity = alarmSettingActivity;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // Both arguments must be Integer, or the cast throws ClassCastException.
            ShowTimePickerCoroutineKt.onTimeSet(this.activity, this.storedHour, this.storedMinute, ((Integer) obj).intValue(),
                    ((Integer) obj2).intValue());
            return Unit.INSTANCE;
        }
}
