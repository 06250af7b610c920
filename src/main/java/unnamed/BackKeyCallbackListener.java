/*
 * Dialog key listener that runs TrainResultQuitDialog.onCloseCallback, if one is set, when the
 * back key is released.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackKeyCallbackListener implements DialogInterface.OnKeyListener {
    public BackKeyCallbackListener() {
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 判断是否点击的是返回keyCode
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Function0<Unit> function0 = TrainResultQuitDialog.onCloseCallback;
            if (function0 != null) {
                function0.invoke();
            }
        }
        // Returns false even after the callback has run, so the dialog still handles the back key
        // itself.
        return false;
    }
}
