/*
 * Handles the back key for four kinds of dialog, chosen by kind. Kind 0 passes the whole event to
 * the water dialog's helper. The other kinds act only on a back release and consume it: quit,
 * notify-and-dismiss, or run the skip action and dismiss.
 */
package com.galsatro.forlazy.app.deskwidget;

import android.content.DialogInterface;
import android.view.KeyEvent;
import androidx.fragment.app.DialogFragment;

import com.galsatro.forlazy.features.notification.landing.NotificationQuizResultDialog;
import com.galsatro.forlazy.features.setting.widget.diag.NotiReminderDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.reminder.OnceReminderDialog;

public final class WidgetKeyListener implements DialogInterface.OnKeyListener {
    // Selects which dialog this listener serves
    public final int kind;
    /**
     * onKey casts this to the dialog class that matches kind, so the pair must agree, or a back
     * release throws ClassCastException.
     */
    public final DialogFragment dialog;

    public WidgetKeyListener(DialogFragment dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        DialogFragment target = this.dialog;
        switch (i2) {
            case 0:
                // For kind 0, key filtering and the consume decision both belong to the water
                // dialog's companion helper.
                return WaterTrackingDialog.Companion.handleKeyEvent(target, i, keyEvent);
            case 1:
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    ((NotificationQuizResultDialog) target).quit(null);
                    return true;
                }
                return false;
            case 2:
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    ((NotiReminderDialog) target).notifyResultAndDismiss(false);
                    return true;
                }
                return false;
            // Any kind other than 0, 1 or 2 is handled here as a once-only reminder dialog.
            default:
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    OnceReminderDialog reminderDialog = (OnceReminderDialog) target;
                    Function0<Unit> onClose = reminderDialog.getOnSkip();
                    // The skip action is optional; without one, the dialog is still dismissed and
                    // the key is consumed.
                    if (onClose != null) {
                        onClose.invoke();
                    }
                    reminderDialog.dismiss();
                    return true;
                }
                return false;
        }
    }
}
