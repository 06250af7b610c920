package app.reminder;

import java.util.ArrayList;

import com.galsatro.forlazy.base.common.PermissionRequest;

public final class PermissionResultCallback implements PermissionRequest.PermissionCallback {
    public final TrainReminderDialog dialog;

    public PermissionResultCallback(TrainReminderDialog trainReminderDialog) {
        this.dialog = trainReminderDialog;
    }

    @Override // com.galsatro.forlazy.base.common.PermissionRequest.PermissionCallback
    public final void onDenied(ArrayList deniedPermissions) {
        // A null list throws here.
        boolean anyDenied = !deniedPermissions.isEmpty();
        TrainReminderDialog trainReminderDialog = this.dialog;
        // The permanent-denial flag is set only for a non-empty list. confirm() runs either way, so an
        // empty list closes the dialog without applying settings.
        if (anyDenied) {
            trainReminderDialog.getForeverRejectStore().setStoredValue(true);
        }
        trainReminderDialog.confirm();
    }

    @Override // com.galsatro.forlazy.base.common.PermissionRequest.PermissionCallback
    public final void onGranted() {
        TrainReminderDialog trainReminderDialog = this.dialog;
        // Settings are applied before confirm(), and only on this path.
        trainReminderDialog.applyReminderSettings();
        trainReminderDialog.confirm();
    }
}
