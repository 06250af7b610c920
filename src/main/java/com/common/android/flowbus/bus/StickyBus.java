/*
 * A bus whose per-event flows replay the last event to each new collector and have an unbounded
 * buffer. getEventFlow creates a flow on first request through the overridable createFlow, then
 * caches it by event name.
 */
package com.common.android.flowbus.bus;

import java.util.HashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


import org.jetbrains.annotations.NotNull;

public class StickyBus extends BaseBus {
    public StickyBus(CoroutineScope scope) {
        super(scope);
    }

    @Override
    @NotNull
    public MutableSharedFlow createFlow() {
        return SharedFlowKt.MutableSharedFlow(1, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
    }

    @Override
    @NotNull
    public final MutableSharedFlow<Object> getEventFlow(@NotNull String eventName) {
        HashMap<String, MutableSharedFlow<Object>> flows = this.flows;
        MutableSharedFlow existing = flows.get(eventName);
        if (existing != null) {
            return existing;
        }
        // createFlow is virtual, so LatestStickyBus gets its one-slot flow here.
        MutableSharedFlow created = createFlow();
        flows.put(eventName, created);
        return created;
    }
}
