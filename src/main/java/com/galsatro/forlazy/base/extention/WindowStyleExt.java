package com.galsatro.forlazy.base.extention;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.K_2;
import androidx.core.view.b0_2;
import androidx.core.view.e0_2;

import org.jetbrains.annotations.NotNull;

public final class WindowStyleExt {
    /**
     * z2 only decides whether the navigation bars are handled along with the status bars.
     */
    public static final void setLightStatusBar(@NotNull final Window window, final boolean z, final boolean z2) {
        if (Build.VERSION.SDK_INT >= 28) {
            if (z) {
                I0.g_2.l(window.getAttributes());
            } else {
                I0.h_2.l(window.getAttributes());
            }
        }
        b0_2.a(window, !z);
        // Colour 0 is fully transparent, for both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        final View decorView = window.getDecorView();
        // inset types: 1 = status bars, 2 = navigation bars
        if (decorView.isAttachedToWindow()) {
            e0_2 controller = K_2.i(window.getDecorView());
            if (controller != null) {
                if (z) {
                    controller.a(1);
                    if (z2) {
                        controller.a(2);
                    }
                    controller.a.e();
                } else {
                    controller.b(1);
                    if (z2) {
                        controller.b(2);
                    }
                }
            }
        } else {
            decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override // android.view.View.OnAttachStateChangeListener
                public void onViewDetachedFromWindow(@NotNull View view) {
                }

                @Override // android.view.View.OnAttachStateChangeListener
                public void onViewAttachedToWindow(@NotNull View view) {
                    // The listener removes itself first, so the steps run only once.
                    decorView.removeOnAttachStateChangeListener(this);
                    e0_2 controller = K_2.i(window.getDecorView());
                    if (controller != null) {
                        boolean z3 = z;
                        boolean z4 = z2;
                        if (z3) {
                            controller.a(1);
                            if (z4) {
                                controller.a(2);
                            }
                            controller.a.e();
                        } else {
                            controller.b(1);
                            if (z4) {
                                controller.b(2);
                            }
                        }
                    }
                }
            });
        }
    }
}
