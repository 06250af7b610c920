/*
 * Closes the fit guide dialog when the back key is released, and logs a close event first.
 */
package com.galsatro.forlazy.app.deskwidget;

import android.content.DialogInterface;
import android.view.KeyEvent;

import analytics.EventLogger;

public final class FitGuideKeyListener implements DialogInterface.OnKeyListener {
    public final FitGuideDialog dialog;

    public FitGuideKeyListener(FitGuideDialog fitGuideDialog) {
        this.dialog = fitGuideDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only ACTION_UP is matched, so one back press acts once even though it also sends
        // ACTION_DOWN; returning true consumes the key.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            EventLogger.logBehavior("widget_fitguide_close", null);
            this.dialog.dismiss();
            return true;
        }
        return false;
    }
}
