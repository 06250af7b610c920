package com.common.android.flowbus.bus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.I_2;
import kotlinx.coroutines.flow.K_2;

import org.jetbrains.annotations.NotNull;

public final class LatestStickyBus extends StickyBus {
    public LatestStickyBus(CoroutineScope scope) {
        super(scope);
    }

    @Override
    @NotNull
    public final I_2 createFlow() {
        // One replayed value plus one buffered slot that drops the oldest, so late observers get
        // the last event and the backlog stays at one.
        return K_2.a(1, 1, kotlinx.coroutines.channels.a_2.DROP_OLDEST);
    }
}
