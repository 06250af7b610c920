package com.common.android.flowbus.bus;

import java.util.HashMap;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.E_2;
import kotlinx.coroutines.flow.I_2;
import kotlinx.coroutines.flow.K_2;

import org.jetbrains.annotations.NotNull;

public class StickyBus extends BaseBus {
    public StickyBus(CoroutineScope scope) {
        super(scope);
    }

    @Override
    @NotNull
    public I_2 createFlow() {
        // Replay of 1 lets an observer that attaches late still receive the most recent event.
        return K_2.b(1, Integer.MAX_VALUE, 4);
    }

    @Override
    @NotNull
    public final E_2<Object> getEventFlow(@NotNull String eventName) {
        // Creates the flow on first request and keeps it in the map, so every later call for the
        // same name shares one flow.
        HashMap<String, E_2<Object>> flows = this.flows;
        E_2 existing = flows.get(eventName);
        if (existing != null) {
            return existing;
        }
        E_2 created = createFlow();
        flows.put(eventName, created);
        return created;
    }
}
