/*
 * Wraps a target view's existing touch listener so that touches also log an event binding.
 * TouchDelegateListener captures that listener at construction, logs through BindingLogger when a
 * touch ends while both views are still reachable, then forwards every event to the captured
 * listener.
 */
package app.input;

import android.view.MotionEvent;
import android.view.View;

import binding.EventBinding;
import binding.ViewUtils;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class TouchHelper {
    public static final int NONE = 0;

    static {
        new TouchHelper();
    }

    private TouchHelper() {
    }

    public static final class TouchDelegateListener implements View.OnTouchListener {
        @NotNull
        public final EventBinding callback;
        public final boolean enabled;
        /**
         * Views are held weakly so this listener does not keep them alive; once either is
         * collected, logging stops but forwarding goes on.
         */
        @NotNull
        public final WeakReference<View> sourceView;

        public final View.OnTouchListener delegate;
        @NotNull
        public final WeakReference<View> targetView;

        public TouchDelegateListener(@NotNull EventBinding binding, @NotNull View view, @NotNull View view2) {
            this.callback = binding;
            this.sourceView = new WeakReference(view);
            this.targetView = new WeakReference(view2);
            // Read once here, so a listener set on the target afterwards is never forwarded to.
            this.delegate = ViewUtils.getTouchListener(view2);
            this.enabled = true;
        }

        public boolean onTouch(@NotNull View view, @NotNull MotionEvent motionEvent) {
            View view2 = (View) this.sourceView.get();
            View view3 = (View) this.targetView.get();
            // Action 1 is MotionEvent.ACTION_UP, so a tap logs once, on release.
            if (view2 != null && view3 != null && motionEvent.getAction() == 1) {
                BindingLogger logger = BindingLogger.INSTANCE;
                BindingLogger.logEvent(this.callback, view2, view3);
            }
            View.OnTouchListener onTouchListener = this.delegate;
            if (onTouchListener == null) {
                // With no prior listener the event is reported as not consumed.
                return false;
            }
            return onTouchListener.onTouch(view, motionEvent);
        }
    }
}
