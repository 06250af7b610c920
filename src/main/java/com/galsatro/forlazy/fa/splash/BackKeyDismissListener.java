/*
 * Dialog key listener that consumes only the release of the back key (keycode 4, action 1) and
 * leaves every other key event to default handling.
 */
package com.galsatro.forlazy.fa.splash;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == 4 && keyEvent.getAction() == 1;
    }
}
