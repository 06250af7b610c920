package com.common.android.flowbus.bus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.I_2;
import kotlinx.coroutines.flow.K_2;

import org.jetbrains.annotations.NotNull;

public final class LatestLifecycleBus extends LifecycleBus {
    public LatestLifecycleBus(CoroutineScope scope) {
        super(scope);
    }

    @Override
    @NotNull
    public final I_2 createFlow() {
        // No replay and one buffered slot that drops the oldest value, so emitters never wait and
        // only the newest pending event survives.
        return K_2.a(0, 1, kotlinx.coroutines.channels.a_2.DROP_OLDEST);
    }
}
