/*
 * Makes a window draw edge to edge under transparent status and navigation bars, then hides or
 * shows the bars. z chooses hidden bars when true and shown bars when false; z2 applies that
 * choice to the navigation bar as well, and otherwise only the status bar changes. The insets
 * controller is used only once the decor view is attached: if it already is, the bars change at
 * once, and if not, a one-shot attach listener does the same work later.
 */
package com.galsatro.forlazy.base.extention;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.jetbrains.annotations.NotNull;

public final class WindowStyleExt {
    public static final void setLightStatusBar(@NotNull final Window window, final boolean z, final boolean z2) {
        if (Build.VERSION.SDK_INT >= 28) {
            // Hidden bars let the content run into the display cutout; shown bars keep it out.
            if (z) {
                window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            } else {
                window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            }
        }
        // With hidden bars, the content is laid out behind the system bars; with shown bars, the
        // decor keeps fitting them.
        WindowCompat.setDecorFitsSystemWindows(window, !z);
        // Colour 0 is fully transparent, so content under the bars shows through.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        final View decorView = window.getDecorView();
        // inset types: 1 = status bars, 2 = navigation bars
        if (decorView.isAttachedToWindow()) {
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(window.getDecorView());
            if (controller != null) {
                if (z) {
                    controller.hide(1);
                    if (z2) {
                        controller.hide(2);
                    }
                    // Hidden bars come back briefly on a swipe and then hide again.
                    controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    controller.show(1);
                    if (z2) {
                        controller.show(2);
                    }
                }
            }
        } else {
            // The controller is looked up only after attachment; in either path, a null controller
            // skips the bar change.
            decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override // android.view.View.OnAttachStateChangeListener
                public void onViewDetachedFromWindow(@NotNull View view) {
                }

                @Override // android.view.View.OnAttachStateChangeListener
                public void onViewAttachedToWindow(@NotNull View view) {
                    // Removed first so that the work runs only once, even if the view is attached
                    // again.
                    decorView.removeOnAttachStateChangeListener(this);
                    WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(window.getDecorView());
                    if (controller != null) {
                        // The branch below repeats the attached case, using the flags captured
                        // from the outer call.
                        boolean z3 = z;
                        boolean z4 = z2;
                        if (z3) {
                            controller.hide(1);
                            if (z4) {
                                controller.hide(2);
                            }
                            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        } else {
                            controller.show(1);
                            if (z4) {
                                controller.show(2);
                            }
                        }
                    }
                }
            });
        }
    }
}
