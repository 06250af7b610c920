package com.galsatro.forlazy.base.extention;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ViewAttachExt {
    // The system bar insets, once the window has dispatched them.
    public static Insets insetsListener;
    public static boolean attachListenerInstalled;
    @NotNull
    public static final ArrayList pendingActions = new ArrayList();

    // Runs the action once insets are known, queueing it until then.
    public static void runWhenInsetsReady(Function1 function1, @NotNull View view) {
        if (!attachListenerInstalled) {
            View decorView = view.getRootView();
            // Keeps the latest system bar insets and runs what waited for them; the decor view
            // still handles the insets as it would without the listener.
            ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, windowInsets) -> {
                insetsListener = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                attachListenerInstalled = true;
                ArrayList actions = new ArrayList(pendingActions);
                pendingActions.clear();
                for (Object action : actions) {
                    ((Function1) action).invoke(insetsListener);
                }
                return ViewCompat.onApplyWindowInsets(v, windowInsets);
            });
            ViewCompat.requestApplyInsets(decorView);
        }
        // While insetsListener is null, actions wait in pendingActions; once it is set, they run
        // at once on the calling thread. A null action is ignored either way.
        Insets insets = insetsListener;
        if (insets != null && function1 != null) {
            function1.invoke(insets);
        } else if (function1 != null) {
            pendingActions.add(function1);
        }
    }
}
