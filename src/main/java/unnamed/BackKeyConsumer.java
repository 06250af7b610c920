/*
 * Dialog key listener that swallows the back key's release, which keeps the dialog's own back
 * handling from acting on it. The mode given at construction is stored, but both branches compute
 * the same answer.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyConsumer implements DialogInterface.OnKeyListener {
    public final int mode;

    public BackKeyConsumer(int mode) {
        this.mode = mode;
    }

    // Consumes the back key release.
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean z = false;
        switch (mode) {
            case 0: {
                // keyCode 4 is KEYCODE_BACK and action 1 is ACTION_UP. The press (action 0)
                // returns false and passes through; only the release returns true.
                if (keyCode == 4) {
                    if ((event.getAction() == 1) == true) {
                        z = true;
                    }
                }
                return z;
            }
            default: {
                if (keyCode == 4) {
                    if ((event.getAction() == 1) == true) {
                        z = true;
                    }
                }
                return z;
            }
        }
    }
}
