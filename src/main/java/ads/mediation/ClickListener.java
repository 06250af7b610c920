/*
 * One click listener class serves two actions, chosen by kind. Kind 0 routes to the close-button
 * handler. Any other value starts training through Navigator and then logs a behavior event with
 * no extra parameters.
 */
package ads.mediation;

import android.view.View;

import analytics.EventLogger;

import navigation.Navigator;

public final class ClickListener implements View.OnClickListener {
    public final int kind;

    public ClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0: {
            CloseButtonOverlay.onCloseClicked(view);
            return;
        }
        default: {
            Navigator.Companion.getInstance().startTraining();
            EventLogger.logBehavior("report_historycard_starttraingclick", null);
        }
        }
    }
}
