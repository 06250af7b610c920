/*
 * Back-key listener for two dialog fragments, picked by kind. For 0, owner is dismissed as a
 * TrainQuitSurveyDialog; for any other value, quit(false) is called on it as a
 * NotificationKnowledgeLandingDialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.galsatro.forlazy.features.notification.landing.NotificationKnowledgeLandingDialog;

public final class FragmentBackKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final DialogFragment owner;

    public FragmentBackKeyListener(DialogFragment dialog, int i) {
        this.kind = i;
        this.owner = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                // Only the back key (4) on release (action 1) is acted on and consumed with true.
                // The key press and all other keys fall through with false.
                if (i == 4 && keyEvent.getAction() == 1) {
                    ((TrainQuitSurveyDialog) this.owner).dismiss();
                    return true;
                }
                return false;
            default:
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                NotificationKnowledgeLandingDialog notificationKnowledgeLandingDialog = (NotificationKnowledgeLandingDialog) this.owner;
                notificationKnowledgeLandingDialog.quit(false);
                return true;
        }
    }
}
