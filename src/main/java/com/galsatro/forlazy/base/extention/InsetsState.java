package com.galsatro.forlazy.base.extention;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.util.HashSet;
import java.util.Set;

/**
 * One walk over a window's views when it gains focus: the first view that fits the system windows
 * gets the insets dispatched again, so a screen that changed while unfocused lays out under the bars.
 */
public final class InsetsState {
    public static View current;
    public static boolean handled;
    public static final Set<View> visited = new HashSet<>();

    public static void walk(View parent, View view) {
        if (view == null || handled || !visited.add(view)) {
            return;
        }
        current = view;
        if (parent != null && view.getFitsSystemWindows()) {
            handled = true;
            ViewCompat.requestApplyInsets(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(view, group.getChildAt(i));
            }
        }
    }
}
