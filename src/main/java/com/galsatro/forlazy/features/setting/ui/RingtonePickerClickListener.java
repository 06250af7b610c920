/*
 * Opens the system ringtone picker from the alarm settings row, through the activity's result
 * launcher, so the choice returns to that launcher's callback. Clicks within 500 ms of the last
 * accepted one on the row are dropped, using the timestamp kept in the row's tag under key
 * 101010111.
 */
package com.galsatro.forlazy.features.setting.ui;

import com.blankj.utilcode.util.StringUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

import com.galsatro.forlazy.base.alarm.AlarmScheduler;

public final class RingtonePickerClickListener implements View.OnClickListener {
        public final RelativeLayout row;
        public final AlarmSettingActivity activity;

        public RingtonePickerClickListener(RelativeLayout relativeLayout, AlarmSettingActivity alarmSettingActivity) {
            this.row = relativeLayout;
            this.activity = alarmSettingActivity;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            RelativeLayout relativeLayout = this.row;
            Object tag = relativeLayout.getTag(101010111);
            Long l = tag instanceof Long ? (Long) tag : null;
            if (SystemClock.elapsedRealtime() - (l != null ? l.longValue() : 0L) < 500)
                return;
            Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
            // Type 4 is RingtoneManager.TYPE_ALARM, so the picker lists alarm sounds; the title
            // comes from a string resource.
            intent.putExtra("android.intent.extra.ringtone.TYPE", 4);
            intent.putExtra("android.intent.extra.ringtone.TITLE", StringUtils.getString(2131952256, (Object[]) null));

            int i = AlarmSettingActivity.DEFAULT_VALUE;

            AlarmSettingActivity alarmSettingActivity = this.activity;
            AlarmScheduler alarmScheduler = alarmSettingActivity.getAlarmSetting();
            String strM = alarmScheduler.getSportRingtoneUri().getStoredValue();
            // The stored sport ringtone URI is passed as the current selection only when it is
            // non-empty; otherwise the picker opens with nothing preselected.
            if (strM != null && strM.length() != 0)
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(strM));
            alarmSettingActivity.getRingtonePickerLauncher().launch(intent);
            // Stamped after launching, so a second tap within 500 ms does not start another
            // picker.
            relativeLayout.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
        }
}
