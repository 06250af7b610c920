/*
 * A sticky bus variant whose per-event flow holds at most one pending event.
 */
package com.common.android.flowbus.bus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class LatestStickyBus extends StickyBus {
    public LatestStickyBus(CoroutineScope scope) {
        super(scope);
    }

    @Override
    @NotNull
    public final MutableSharedFlow createFlow() {
        // Replay 1 keeps the sticky behaviour, and DROP_OLDEST on the single extra slot means emit
        // never suspends.
        return SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    }
}
