/*
 * Turns a back-key release on a landing or alarm dialog into that dialog's own close call and
 * consumes the event. Every other key or action is returned unhandled, so the dialog's default key
 * handling still applies.
 */
package com.galsatro.forlazy.features.notification.landing;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.galsatro.forlazy.features.setting.widget.diag.AlarmTurnOffDialog;
import app.sheet.BindingDialogFragment;

/**
 * kind picks the cast: 0 requires a NotificationWaterLandingDialog, anything else an AlarmTurnOffDialog, or
 * the cast throws.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public final BindingDialogFragment dialog;

    public BackKeyListener(BindingDialogFragment dialog, int indexKey) {
        this.kind = indexKey;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release acts;
                // the matching key-down returns false.
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                ((NotificationWaterLandingDialog) this.dialog).refreshNextTime(false);
                return true;
            default:
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                ((AlarmTurnOffDialog) this.dialog).notifyResultAndDismiss(false);
                return true;

        }

    }
}
