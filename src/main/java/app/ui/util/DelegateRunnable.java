/*
 * Acts by kind: 0 widens a TextView's touch area through a TouchDelegate set on the payload view;
 * any other kind passes a fixed key and the payload, cast to ConfigContainer, to a BiConsumer
 * target.
 */
package app.ui.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.util.BiConsumer;

public final class DelegateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DelegateRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Rect rect = new Rect();
                TextView textView = (TextView) this.target;
                // The hit rect is in the TextView's parent coordinates, and a TouchDelegate reads
                // touches in the coordinates of the view it is set on; 20 px per side turns
                // 0,0,100,40 into -20,-20,120,60.
                textView.getHitRect(rect);

                rect.left -= 20;
                rect.top -= 20;
                rect.right += 20;
                rect.bottom += 20;

                TouchDelegate touchDelegate = new TouchDelegate(rect, textView);
                ((View) this.payload).setTouchDelegate(touchDelegate);
                return;
            default:
                ((BiConsumer) target).accept("app_open_time_test", (com.google.firebase.remoteconfig.internal.ConfigContainer) payload);
                return;
        }
    }
}
