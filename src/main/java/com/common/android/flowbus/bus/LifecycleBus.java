/*
 * A bus whose event flows have no replay, so only collectors active at emit time see an event.
 * Observing launches a collecting coroutine in the owner's lifecycle scope. Unlike StickyBus,
 * getEventFlow only looks up a flow and never creates one.
 */
package com.common.android.flowbus.bus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


import org.jetbrains.annotations.NotNull;

public class LifecycleBus extends BaseBus {
    @Override
    public final void onEventObserved(@NotNull LifecycleOwner lifecycleOwner, @NotNull String eventName) {
        // Launching in lifecycleScope ties the coroutine to the owner, so it is cancelled when the
        // owner is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppInitCallback(lifecycleOwner, this, eventName, null));
    }

    public LifecycleBus(CoroutineScope scope) {
        super(scope);
    }

    @Override
    @NotNull
    public MutableSharedFlow createFlow() {
        return SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, BufferOverflow.SUSPEND);
    }

    @Override
    public final MutableSharedFlow<Object> getEventFlow(@NotNull String eventName) {
        // Returns null when no flow is registered for eventName.
        return this.flows.get(eventName);
    }
}
