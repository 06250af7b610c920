package com.galsatro.forlazy.base.extention;

import android.view.View;

import androidx.core.view.K_2;
import androidx.core.view.Z_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ViewAttachExt {
    public static K.e_2 insetsListener;
    public static boolean attachListenerInstalled;
    @NotNull
    public static final ArrayList pendingActions = new ArrayList();

    // Runs the action once insets are known, queueing it until then.
    public static void runWhenInsetsReady(Function1 function1, @NotNull View view) {
        if (!attachListenerInstalled) {
            View decorView = view.getRootView();
            com.applovin.impl.sdk.ad.f_2 listener = new com.applovin.impl.sdk.ad.f_2(9);

            WeakHashMap<View, Z_2> weakHashMap = K_2.a;

            K_2.d_2.u(decorView, listener);
            K_2.c_2.c(decorView);
        }
        // While insetsListener is null, actions wait in pendingActions; once it is set, they run
        // at once on the calling thread. A null action is ignored either way.
        K.e_2 insets = insetsListener;
        if (insets != null && function1 != null) {
            function1.invoke(insets);
        } else if (function1 != null) {
            pendingActions.add(function1);
        }
    }
}
