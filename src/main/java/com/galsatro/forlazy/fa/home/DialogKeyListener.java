/*
 * Routes the back key of three dialogs to each dialog's own close action. Each branch reacts only
 * to keycode 4 (KEYCODE_BACK) with action 1 (ACTION_UP) and returns true to consume it. Consuming
 * the release keeps the dialog's default back handling from also running. The key press and all
 * other keys return false.
 */
package com.galsatro.forlazy.fa.home;

import android.content.DialogInterface;
import android.view.KeyEvent;

import analytics.EventLogger;
import androidx.fragment.app.DialogFragment;
import com.galsatro.forlazy.features.report.dialog.WaterTipsDialog;
import app.reminder.TrainReminderDialog;

/**
 * Back-key handler shared by three dialogs. Variant 0 is MainPermissionActionSheetDialog, 1 is
 * WaterTipsDialog, and any other value is TrainReminderDialog.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int variant;
    public final DialogFragment dialogOwner;

    public DialogKeyListener(DialogFragment dialogFragment, int i) {
        this.variant = i;
        this.dialogOwner = dialogFragment;
    }

    // Handles the back key release for the dialog selected by the variant.
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = this.variant;
        DialogFragment owner = this.dialogOwner;
        switch (i2) {
            case 0:
                // Returning false for the back key's press lets the release still reach this
                // listener.
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                MainPermissionActionSheetDialog permissionReminderDialog = (MainPermissionActionSheetDialog) owner;
                permissionReminderDialog.logCloseEvent();
                // The close event is logged before check(false) runs, so it is recorded whatever
                // check does to the dialog.
                permissionReminderDialog.check(false);
                return true;
            case 1:
                WaterTipsDialog.WaterTipsDialogProperties waterTipsDialogProperties = WaterTipsDialog.WaterTipsDialogProperties;
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                ((WaterTipsDialog) owner).dismiss();
                return true;
            default:
                TrainReminderDialog.Companion propertyKeys = TrainReminderDialog.Companion;
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                // The behavior event is logged with null extras before confirm() is called.
                EventLogger.logBehavior("alarm_dailyexercise_guide_close", null);
                ((TrainReminderDialog) owner).confirm();
                return true;
        }
    }
}
