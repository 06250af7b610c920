/*
 * Saves the reminder time picked in the train-reminder dialog, then guides the user through the
 * permissions a daily alarm needs. After a 500 ms debounce kept in the text view's tag, it turns
 * the pickers into a 24-hour hour and a minute, turns on the sport alarm notification, stores the
 * time and the ringtone toggle, and logs success. It then checks the notification and exact-alarm
 * permissions. With both it closes the dialog. Without exact alarms it opens that settings page.
 * Without notifications it asks for notification permission. Each path logs its own numbered case.
 */
package app.reminder;

import analytics.EventLogger;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.galsatro.forlazy.base.alarm.AlarmScheduler;
import com.galsatro.forlazy.base.common.ActivityGuard;
import com.galsatro.forlazy.base.common.GuideUsageActivity;
import com.galsatro.forlazy.base.common.NotificationIntervals;
import com.galsatro.forlazy.base.common.SportAlarmTime;
import com.galsatro.forlazy.base.extention.AppExtKt;
import com.galsatro.forlazy.features.train.databinding.TrainReminderDialogBinding;
import com.galsatro.forlazy.framework.widgetui.NumberPicker;

public final class SetAlarmClickListener implements View.OnClickListener {
    public final TextView textView;
    public final TrainReminderDialogBinding binding;
    public final TrainReminderDialog dialog;

    public SetAlarmClickListener(TextView textView, TrainReminderDialogBinding trainReminderDialogBinding, TrainReminderDialog trainReminderDialog) {
        this.textView = textView;
        this.binding = trainReminderDialogBinding;
        this.dialog = trainReminderDialog;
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
        TrainReminderDialogBinding trainReminderDialogBinding = this.binding;
        NumberPicker hourPicker = trainReminderDialogBinding.hourPicker;
        int value = hourPicker.getValue();
        NumberPicker amPmPicker = trainReminderDialogBinding.amPmPicker;
        // Visibility 0 is View.VISIBLE. A visible amPmPicker at 1 adds 12, so hour 7 becomes 19. A
        // hidden picker leaves the hour unchanged.
        if (amPmPicker.getVisibility() == 0 && amPmPicker.getValue() == 1) {
            value += 12;
        }
        // The notification is turned on before the time is stored, whatever permission state
        // follows.
        NotificationIntervals.setSportAlarmNotificationEnabled(true);
        SportAlarmTime.INSTANCE.setTime(value, trainReminderDialogBinding.minutePicker.getValue());
        AlarmScheduler.AlarmSchedulerFactory alarmSchedulerFactory = AlarmScheduler.factory;
        TrainReminderDialog trainReminderDialog = this.dialog;
        AlarmScheduler alarmScheduler = alarmSchedulerFactory.getInstance(trainReminderDialog.requireContext());
        // The ringtone flag comes from the selected state of toggleSelected. The check below reads
        // it back through another getInstance call.
        alarmScheduler.saveSportRingtoneEnabled(trainReminderDialogBinding.toggleSelected.isSelected());
        EventLogger.logBehavior("alarm_setsuccess", null);
        if (alarmSchedulerFactory.getInstance(trainReminderDialog.requireContext()).isSportRingtoneEnabled()) {
            EventLogger.logBehavior("alarm_setsuccess_musicon", null);
        }
        SportAlarmTime.INSTANCE.setTime(value, trainReminderDialogBinding.minutePicker.getValue());
        // Case 1: both permissions are held, so nothing more is needed and the dialog closes at
        // once.
        if (AppExtKt.canPostNotifications(trainReminderDialog.requireContext()) && AppExtKt.canScheduleExactAlarms2(trainReminderDialog.requireContext())) {
            EventLogger.logBehavior("alarm_dailyexercise_guide_click", "1");
            trainReminderDialog.confirm();
        } else if (AppExtKt.canPostNotifications(trainReminderDialog.requireContext()) && !AppExtKt.canScheduleExactAlarms2(trainReminderDialog.requireContext())) {
            EventLogger.logBehavior("alarm_dailyexercise_guide_click", "2");
            // Case 2: notifications are allowed but exact alarms are not. The exact-alarm settings
            // page for this package is opened, and a usage guide is launched alongside it.
            ActivityGuard.enterAndCheckPermissions(trainReminderDialog.requireActivity().getIntent());
            EventLogger.logBehavior("alarm_dailyexercise_guide_click_jump", "alarmpage");
            Intent intent = new Intent();
            intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
            intent.setData(Uri.parse("package:" + trainReminderDialog.requireContext().getPackageName()));
            trainReminderDialog.startActivity(intent);
            GuideUsageActivity.Launcher.launch(2, 1);
            // The dialog is flagged as having sent the user to system settings, and it is not
            // confirmed on this path.
            trainReminderDialog.settingsOpened = true;
        } else if (!AppExtKt.canPostNotifications(trainReminderDialog.requireContext()) && AppExtKt.canScheduleExactAlarms2(trainReminderDialog.requireContext())) {
            EventLogger.logBehavior("alarm_dailyexercise_guide_click", "3");
            // Cases 3 and 4 differ only in the logged code. Both ask for notification permission
            // without closing the dialog here.
            trainReminderDialog.requestNotificationPermission();
        } else if (!AppExtKt.canPostNotifications(trainReminderDialog.requireContext()) && !AppExtKt.canScheduleExactAlarms2(trainReminderDialog.requireContext())) {
            EventLogger.logBehavior("alarm_dailyexercise_guide_click", "4");
            trainReminderDialog.requestNotificationPermission();
        }
        // The time is stamped whichever branch ran, but only when the debounce let the click
        // through.
        textView.setTag(101010111, Long.valueOf(SystemClock.elapsedRealtime()));
    }
}
