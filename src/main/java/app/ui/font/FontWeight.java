/*
 * Maps each weight constant to the matching typeface from a DesktopWidgetInjectCoroutine font
 * source.
 */
package app.ui.font;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

public enum FontWeight {
    REGULAR,
    MEDIUM,
    BOLD,
    LIGHT;

    public Typeface getTypeface(@NonNull DesktopWidgetInjectCoroutine fonts) {
        switch (this) {
            case BOLD: return fonts.getBold();
            case MEDIUM: return fonts.getMedium();
            case LIGHT: return fonts.getLight();
            // REGULAR shares the default branch, so it is also the fallback.
            case REGULAR:
            default: return fonts.getRegular();
        }
    }
}
