/*
 * Back-key listener shared by two dialogs and chosen by kind. For 0, target is cast to
 * CommonBizDialog and notifyAndDismiss(false) is called; for any other value, it is cast to
 * NotificationQuizLandingDialog and quit is called.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.sheet.BindingDialogFragment;

import com.galsatro.forlazy.features.notification.landing.NotificationQuizLandingDialog;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final BindingDialogFragment target;

    public DialogBackKeyListener(BindingDialogFragment bindingDialogFragment, int i) {
        this.kind = i;
        this.target = bindingDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP. Both branches consume only
                // the back key's release by returning true, and every other event returns false
                // for default handling.
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                ((CommonBizDialog) this.target).notifyAndDismiss(false);
                return true;
            default:
                if (i == 4 && keyEvent.getAction() == 1) {
                    NotificationQuizLandingDialog notificationQuizLandingDialog = (NotificationQuizLandingDialog) this.target;
                    notificationQuizLandingDialog.quit();
                    return true;
                }
                return false;
        }
    }
}
