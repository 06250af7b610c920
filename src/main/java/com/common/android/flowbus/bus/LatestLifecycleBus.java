/*
 * A lifecycle bus variant whose per-event flow keeps only the newest pending event.
 */
package com.common.android.flowbus.bus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

public final class LatestLifecycleBus extends LifecycleBus {
    public LatestLifecycleBus(CoroutineScope scope) {
        super(scope);
    }

    @Override
    @NotNull
    public final MutableSharedFlow createFlow() {
        // Replay 0, one extra buffer slot and DROP_OLDEST mean emit never suspends; an undelivered
        // value is overwritten by the next one.
        return SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    }
}
