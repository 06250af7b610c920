package com.galsatro.forlazy.features.setting.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The ringtone picker's result (opened by RingtonePickerClickListener): a picked sound is stored as
 * the sport alarm's ringtone and the row shows its title. A cancelled pick changes nothing.
 */
public final class RingtonePickedCallback implements ActivityResultCallback<ActivityResult> {
    public final AlarmSettingActivity activity;

    public RingtonePickedCallback(AlarmSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() != -1 || data == null) {
            return;
        }
        Uri uri = data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
        if (uri == null) {
            return;
        }
        activity.getAlarmSetting().getSportRingtoneUri().setStoredValue(uri.toString());
        activity.updateToggleViews();
    }
}
