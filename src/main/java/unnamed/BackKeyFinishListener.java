/*
 * Dialog key listener for the back key, with behaviour chosen by mode. Modes 0 and 1 only consume
 * the back key release. Any other mode consumes it and also finishes the activity that
 * ActivityUtils reports as the top of the stack.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import com.blankj.utilcode.util.ActivityUtils;

public final class BackKeyFinishListener implements DialogInterface.OnKeyListener {
    public final int mode;

    public BackKeyFinishListener(int mode) {
        this.mode = mode;
    }

    // Consumes the back key release; the default mode also finishes the top activity.
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean z = false;
        switch (mode) {
            case 0: {
                if (keyCode == 4) {
                    if ((event.getAction() == 1) == true) {
                        z = true;
                    }
                }
                return z;
            }
            case 1: {
                if (keyCode == 4) {
                    if ((event.getAction() == 1) == true) {
                        z = true;
                    }
                }
                return z;
            }
            default: {
                // Example with mode 2: pressing back returns false on the down event. On the up
                // event it finishes the top activity if one exists, and returns true even when
                // none was found.
                if (keyCode == 4) {
                    if ((event.getAction() == 1) == true) {
                        final Activity activity = ActivityUtils.getTopActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                        return true;
                    }
                }
                // Non-back keys and the back press itself fall through to return false, so the
                // dialog handles them as usual.
                break;
            }
        }
        return false;
    }
}
