/*
 * Maps AppBarLayout offset updates to three collapse states and calls the matching callback only
 * when the state changes. The last state is kept in the state field. It starts null, so the first
 * offset update always fires exactly one callback.
 */
package com.galsatro.forlazy.features.train.controller;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class CollapseStateListener implements AppBarLayout.OnOffsetChangedListener {
    @NotNull
    public final Function0<Unit> onExpanded;
    @NotNull
    public final Function0<Unit> onCollapsed;
    @NotNull
    public final Function0<Unit> onIntermediate;
    public CollapseState state;

    public CollapseStateListener(@NotNull Function0<Unit> onExpanded, @NotNull Function0<Unit> onCollapsed, @NotNull Function0<Unit> onIntermediate) {
        this.onExpanded = onExpanded;
        this.onCollapsed = onCollapsed;
        this.onIntermediate = onIntermediate;
    }

    @Override
    public final void onOffsetChanged(@NotNull AppBarLayout appBarLayout, int verticalOffset) {
        // Offsets run from 0 when fully expanded down to minus the total scroll range when fully
        // collapsed.
        int range = appBarLayout.getTotalScrollRange();

        // Checked first, so a bar with zero scroll range at offset 0 counts as expanded.
        if (verticalOffset == 0) {
            if (this.state != CollapseState.EXPANDED) {
                this.state = CollapseState.EXPANDED;
                this.onExpanded.invoke();
            }
        } else if (Math.abs(verticalOffset) == range) {
            if (this.state != CollapseState.COLLAPSED) {
                this.state = CollapseState.COLLAPSED;
                this.onCollapsed.invoke();
            }
        } else {
            if (this.state != CollapseState.INTERMEDIATE) {
                this.state = CollapseState.INTERMEDIATE;
                this.onIntermediate.invoke();
            }
        }

    }

    public static enum CollapseState {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE;

        @NotNull
        public static EnumEntries<CollapseState> getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


    }
}
