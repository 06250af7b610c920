/*
 * Stateless dialog key listener that returns true only for the back key's up event, leaving every
 * other key event to the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class PlainBackKeyConsumer implements DialogInterface.OnKeyListener {
    // Consumes the back key release.
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        return keyCode == 4 && keyEvent.getAction() == 1;
    }
}
