/*
 * Key listener that swallows the back key's release (key code 4, action 1) before the dialog's own
 * key handling sees it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyActionListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public KeyActionListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Both kind values give the same result; only the back key's release returns true.
        switch (this.kind) {
            case 0:
                if (i == 4 && keyEvent.getAction() == 1) {
                    return true;
                }
                return false;
            default:
                return i == 4 && keyEvent.getAction() == 1;
        }
    }
}
