/*
 * Forwards ad lifecycle events from an ad to the callback held by a BottomSheetAdDialog, and
 * dismisses the sheet when the ad closes or resets. On show and on close it also sets
 * lastRequestTime on the shared AdShowManager instance to the current time. A reset leaves that
 * time unchanged.
 */
package ads;

import com.galsatro.forlazy.myads.mgr.AdShowManager;

public final class AdEventListener implements com.galsatro.forlazy.myads.event.AdLifecycleListener {
    public AdEventListener(BottomSheetAdDialog bottomSheetAdDialog) {
        this.sheet$delegate = bottomSheetAdDialog;
    }

    @Override
    public final void onAdShown() {
        this.sheet$delegate.callback.onAdShown();
        AdShowManager.Companion.getInstance().lastRequestTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdClosed() {
        BottomSheetAdDialog bottomSheetAdDialog = this.sheet$delegate;
        // The sheet is dismissed before the callback runs, so a callback that starts another
        // screen does not find this dialog still open.
        bottomSheetAdDialog.dialog.dismiss();
        bottomSheetAdDialog.callback.onAdClosed();
        AdShowManager.Companion.getInstance().lastRequestTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdReset() {
        BottomSheetAdDialog bottomSheetAdDialog = this.sheet$delegate;
        bottomSheetAdDialog.dialog.dismiss();
        if (bottomSheetAdDialog.callback != null) {
            bottomSheetAdDialog.callback.onAdReset();
        }
    }

    public final BottomSheetAdDialog sheet$delegate;
}
