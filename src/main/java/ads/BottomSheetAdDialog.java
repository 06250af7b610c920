/*
 * Builds a BottomSheetDialog for an ad on the given activity and keeps what the ad flow needs: the
 * dialog, the container view inside its layout, the forwarder, the lifecycle callback and the unit
 * id. The constructor sizes and styles the window, sets the layout, and installs
 * BottomSheetExpandListener so the sheet opens fully expanded.
 */
package ads;

import ads.mediation.AdEventForwarder2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom Sheet - 100%寬
 */
public final class BottomSheetAdDialog {
    public final BottomSheetDialog dialog;
    public final ViewGroup container;
    public final AdEventForwarder2 adConfig;
    public final com.galsatro.forlazy.myads.event.AdLifecycleListener callback;
    public final String adUnitId;
    public NativeAdBasic dialogRef;

    public BottomSheetAdDialog(Activity activity, AdEventForwarder2 adConfig, com.galsatro.forlazy.myads.event.AdLifecycleListener callback, String unitId) {
        this.adConfig = adConfig;
        this.adUnitId = unitId;
        this.callback = callback;
        dialog = new BottomSheetDialog(activity);
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for width and height, so the window fills the screen;
            // ColorDrawable(-1) is opaque white, and a dim of 0 leaves the activity behind it
            // undarkened.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(-1));
            window.setDimAmount(0.0f);
        }
        dialog.setContentView(2131559046);
        dialog.setCancelable(true);
        // This lookup works only after setContentView above; if the layout lacks the view,
        // container is null.
        container = (ViewGroup) dialog.findViewById(2131361906);
        dialog.setOnShowListener(new BottomSheetExpandListener());
    }
}
