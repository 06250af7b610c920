package app.bridge;

import android.view.Window;

/**
 * The API 29 window call that screens make after colouring the navigation bar: the system adds no
 * contrast scrim of its own behind the bar. Callers check SDK_INT >= 29 first.
 */
public final class WindowApi29 {
    public static void apply(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
