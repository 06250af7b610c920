/*
 * Turns finger dragging of an AppBarLayout on or off by installing a drag callback on its
 * AppBarLayout.Behavior.
 */
package com.galsatro.forlazy.features.train.controller;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;

public final class AppBarBehaviorHelper {

    /**
     * Does nothing when the layout params are not CoordinatorLayout.LayoutParams or the behavior
     * is not an AppBarLayout.Behavior, for example before a behavior is set.
     */
    public static void setDragEnabled2(@NotNull AppBarLayout $this$setDragEnabled, final boolean enabled) {
        ViewGroup.LayoutParams layoutParams = $this$setDragEnabled.getLayoutParams();
        CoordinatorLayout.LayoutParams params;
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            params = (CoordinatorLayout.LayoutParams)layoutParams;
        } else {
            params = null;
        }

        CoordinatorLayout.Behavior behavior;
        if (params != null) {
            behavior = params.getBehavior();
        } else {
            behavior = null;
        }

        AppBarLayout.Behavior appBarBehavior;
        if (behavior instanceof AppBarLayout.Behavior) {
            appBarBehavior = (AppBarLayout.Behavior)behavior;
        } else {
            appBarBehavior = null;
        }

        if (appBarBehavior != null) {
            // The new callback replaces any earlier one, so the latest call wins. Enabled is
            // captured at call time and is not read again.
            appBarBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public final boolean canDrag(AppBarLayout appBarLayout) {
                    // Drag permission is the captured flag, whatever the bar's current offset.
                    boolean dragEnabled = enabled;
                    if( dragEnabled ){
                        return true;
                    }
                    else {
                        return false;
                    }
                }
            });
        }
    }
}
