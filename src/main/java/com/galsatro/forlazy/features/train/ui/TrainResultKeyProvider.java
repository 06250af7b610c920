/*
 * Supplies a value on demand for TrainResultActivity: type 0 gives a per-day key for the alarm
 * dialog, and any other type defers to NotificationOffDialogCoroutine.onCloseClicked.
 */
package com.galsatro.forlazy.features.train.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.bridge.TypedAdapter;
import kotlin.jvm.functions.Function0;

public final class TrainResultKeyProvider implements Function0 {

    public final int type;
    public final TrainResultActivity activity;

    public TrainResultKeyProvider(TrainResultActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0 -> {
                TrainResultActivity.Companion companion = TrainResultActivity.companion;
                // The date part is eight digits, year then month then day in the device's default
                // time zone, so the key changes once per calendar day.
                return TypedAdapter.appendAll(new StringBuilder(), activity.alarmDialogKeyPrefix, new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
            }
            default -> {return TrainResultActivity.NotificationOffDialogCoroutine.onCloseClicked(activity);}
        }
    }
}
